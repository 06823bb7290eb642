package com.d.c.threeds

/**
 * Exception thrown when the 3DS SDK reports that it is not initialized
 */
class SdkNotInitializedWrapperException internal constructor() : RuntimeException()
