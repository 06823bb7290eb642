package com.d.c.threeds

/**
 * Exception thrown when the input provided by the SDK to a method call has an invalid value
 */
class InvalidInputWrapperException internal constructor(message: String?, cause: Throwable?) :
    RuntimeException(message, cause)
