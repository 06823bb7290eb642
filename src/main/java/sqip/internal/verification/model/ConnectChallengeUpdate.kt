/*
 * Pairs a challenge type with a NudataVerification; neither value may be null.
 */
package sqip.internal.verification.model

import sqip.internal.verification.NudataVerification

internal data class ConnectChallengeUpdate(
    private val type: ChallengeType,
    private val nudata_verification: NudataVerification
)
