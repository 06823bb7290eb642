/*
 * Checks that create keeps the IOException as the cause and builds a message from its class name,
 * the description and its text.
 */
package com.stripe.android.exception

import java.io.IOException
import org.junit.Assert.assertTrue
import org.junit.Test

class APIConnectionExceptionTest {

    @Test
    fun messageNamesDescriptionAndCause() {
        val cause = IOException("x")
        val e = APIConnectionException.create(cause, "desc")
        assertTrue(e.message!!.startsWith("IOException during API request to Stripe (desc): x."))
        assertTrue(e.cause === cause)
    }
}
