/*
 * Every field has a default. A Moshi with the Kotlin reflection adapter therefore reads an error
 * reply that lacks token or challenges, and a success that lacks errors.
 */
package sqip.internal.verification

import sqip.internal.verification.model.ChallengeStatus
import sqip.internal.verification.model.ChallengeType
import sqip.internal.verification.model.ConnectErrorCodes
import sqip.internal.verification.model.VerificationStatus

/**
 * What both verification calls return: the verification's token and status with its challenges,
 * or the errors the server answered with.
 */
internal data class VerificationResponse(
  val token: String? = null,
  val status: VerificationStatus? = null,
  val challenges: List<Challenge> = emptyList(),
  val errors: List<ConnectErrorCodes> = emptyList()
) {
  /**
   * Verifier runs only the first challenge whose type is NUDATA_THREEDS and whose status is
   * PENDING.
   */
  internal data class Challenge(
    val type: ChallengeType? = null,
    val status: ChallengeStatus? = null,
    val nudata_verification: NudataVerification? = null
  )
}
