package com.stripe.android.exception

/**
 * Base of the exceptions thrown for a failed API request.
 */
abstract class StripeException(
    message: String? = null,
    cause: Throwable? = null
) : Exception(message, cause)
