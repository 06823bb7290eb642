/*
 * Holds a billing contact, optional total and intent string; VerificationIntent lists STORE and
 * CHARGE as intents.
 */
package sqip.internal.verification.model

import sqip.BillingContact
import sqip.Money

internal data class VerificationDetails(
    private val billing_contact: BillingContact,
    private val total: Money?,
    private val intent: String
) {
    internal enum class VerificationIntent(private val serialName: String){
        STORE("STORE"), CHARGE("CHARGE")
    }
}
