package com.d.c.threeds

/**
 * Runtime exception thrown by 3DS SDK to indicate errors
 */
class SdkRuntimeWrapperException internal constructor(
    message: String?,
    private val errorCode: String?,
    cause: Throwable?
) : RuntimeException(message, cause)
