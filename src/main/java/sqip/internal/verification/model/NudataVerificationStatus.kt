/*
 * Lists the statuses a challenge outcome can report, each paired with a serial name spelled
 * exactly like the constant.
 */
package sqip.internal.verification.model

internal enum class NudataVerificationStatus (private val serialName: String) {
    UNKNOWN_NUDATA_VERIFICATION_STATUS("UNKNOWN_NUDATA_VERIFICATION_STATUS"),
    CANCELED("CANCELED"),
    CREATED("CREATED"),
    PENDING("PENDING"),
    CHALLENGED("CHALLENGED"),
    FAILED("FAILED"),
    COMPLETED("COMPLETED")
}
