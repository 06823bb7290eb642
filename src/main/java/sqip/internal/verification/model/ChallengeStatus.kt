/*
 * Lists challenge states: unknown, pending, canceled or completed.
 */
package sqip.internal.verification.model

internal enum class ChallengeStatus {
    UNKNOWN_CHALLENGE_STATUS,
    PENDING,
    CANCELED,
    COMPLETED
}
