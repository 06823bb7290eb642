/*
 * verify runs as a coroutine on the main scope. It creates the verification and picks the first
 * pending NUDATA_THREEDS challenge, then suspends until ChallengeLauncher reports that challenge's
 * url and status. It sends those to updateVerification under the created token, and wraps the last
 * response, or a VerificationError, in a Result.
 */
package sqip.internal.verification

import android.app.Activity
import android.content.res.Resources
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import sqip.internal.api.EventLogger
import sqip.internal.verification.challenge.ChallengeLauncher
import sqip.internal.verification.manager.VerificationManager
import sqip.internal.verification.manager.VerificationManager.VerificationError
import sqip.internal.verification.model.ChallengeStatus
import sqip.internal.verification.model.ChallengeType
import sqip.internal.verification.model.ConnectChallengeUpdate
import sqip.internal.verification.model.VerificationDetails
import sqip.internal.verification.model.VerificationStatus

/**
 * Verifies a buyer: creates the verification, runs the challenge the server asks for and sends its
 * outcome back. The callback runs on the main thread.
 */
internal class Verifier(
  private val verificationManager: VerificationManager,
  private val challengeLauncher: ChallengeLauncher,
  private val eventLogger: EventLogger,
  resources: Resources
) {

  sealed class Result {
    /** The verification's final status and token. */
    data class Verified(val status: VerificationStatus?, val token: String?) : Result()

    /** The verification could not be made; message is for the buyer, debugMessage for developers. */
    data class Error(val message: String, val debugMessage: String) : Result()
  }

  /**
   * MainScope pairs a SupervisorJob with the main dispatcher, so one failed verify coroutine does
   * not cancel concurrent ones.
   */
  private val scope = MainScope()

  fun verify(
    activity: Activity,
    clientId: String,
    universalToken: Tokens.UniversalToken,
    paymentSource: String,
    verificationDetails: VerificationDetails,
    callback: (Result) -> Unit
  ) {
    scope.launch {
      val result = try {
        val created = verificationManager.createVerification(
            clientId, universalToken, paymentSource, verificationDetails)
        // Challenges of other types or statuses are skipped; with no match, the create response is
        // the result and no update call is made.
        val challenge = created.challenges.firstOrNull {
          it.type == ChallengeType.NUDATA_THREEDS && it.status == ChallengeStatus.PENDING
        }
        val response = if (challenge == null) created else {
          // Bridges the launcher's callback to the coroutine: await suspends without blocking the
          // main thread until complete runs, and a later complete call is ignored.
          val outcome = CompletableDeferred<NudataVerification>()
          challengeLauncher.launch(
              activity, challenge.nudata_verification?.url.orEmpty(), eventLogger) { url, status ->
            outcome.complete(NudataVerification(url, status))
          }
          // created.token is read before await suspends, and the update runs only once the
          // launcher has reported.
          verificationManager.updateVerification(
              clientId, created.token.orEmpty(),
              ConnectChallengeUpdate(ChallengeType.NUDATA_THREEDS, outcome.await()))
        }
        // Status and token come from the update response when a challenge ran, otherwise from the
        // create response.
        Result.Verified(response.status, response.token)
      } catch (e: VerificationError) {
        Result.Error(e.message, e.debugMessage)
      }
      callback(result)
    }
  }
}
