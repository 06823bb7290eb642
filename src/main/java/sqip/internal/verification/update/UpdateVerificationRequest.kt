/*
 * Request body with client id, token and the challenge updates to send.
 */
package sqip.internal.verification.update

import sqip.internal.verification.model.ConnectChallengeUpdate

internal data class UpdateVerificationRequest(
  val client_id: String,
  val token: String,
  val challenge_updates: List<ConnectChallengeUpdate>
)
