/*
 * Lists overall verification statuses, each carrying a serial name spelled the same as the
 * constant.
 */
package sqip.internal.verification.model

internal enum class VerificationStatus (private val serialName: String) {
    UNKNOWN_VERIFICATION_STATUS("UNKNOWN_VERIFICATION_STATUS"),
    PENDING("PENDING"),
    CANCELED("CANCELED"),
    FAILED("FAILED"),
    COMPLETED("COMPLETED")
}
