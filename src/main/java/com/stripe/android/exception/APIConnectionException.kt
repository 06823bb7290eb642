/*
 * Builds the exception thrown when a Stripe API request fails with an IOException, keeping that
 * IOException as the cause and writing a message that asks the user to retry.
 */
package com.stripe.android.exception

import java.io.IOException

/**
 * `APIConnectionException` is thrown when an [IOException] occurs during an API request to Stripe.
 */
class APIConnectionException(
    message: String? = null,
    cause: Throwable? = null
) :
    StripeException(cause = cause, message = message) {

    companion object {
        internal fun create(e: IOException, description: String? = null): APIConnectionException {
            // A null or blank description is dropped, so the label is just "Stripe"; the
            // description "charges" gives "Stripe (charges)".
            val exceptionItems = listOfNotNull("Stripe", if (description.isNullOrBlank()) {
                null
            } else {
                "($description)"
            })

            // The IOException's own message is placed in the text, and a null message appears as
            // "null".
            return APIConnectionException(
                "IOException during API request to ${
                    exceptionItems.joinToString(" ")
                }: ${e.message}. Please check your internet connection and try again. " +
                        "If this problem persists, you should check Stripe's service status at " +
                        "https://twitter.com/stripestatus, or let us know at support@stripe.com.",
                e
            )
        }
    }
}
