package sqip.internal.verification.buyeraction

import android.app.Activity
import com.app.auth.message.aa
import com.app.auth.message.af
import com.app.auth.message.e_2
import com.app.auth.message.o
import com.app.auth.message.r
import com.d.c.threeds.d_2
import com.d.c.transport.a_2
import com.d.c.transport.b_2
import com.d.c.transport.f_2
import com.d.c.transport.i_2
import sqip.internal.StyleIds
import sqip.internal.api.AnalyticsEvent
import sqip.internal.api.EventLogger
import sqip.internal.verification.challenge.ChallengeLauncher
import sqip.internal.verification.model.NudataVerificationStatus
import sqip.resources.SqipResources

/**
 * Logger and callback are overwritten on each launch, and the listeners read these fields, so
 * pending results go to the latest callback.
 */
internal class BuyerVerifier : ChallengeLauncher {

  private var verification: b_2? = null
  private lateinit var eventLogger: EventLogger
  private lateinit var callback: (String, NudataVerificationStatus) -> Unit

  override fun launch(
    activity: Activity,
    notificationUrl: String,
    eventLogger: EventLogger,
    callback: (String, NudataVerificationStatus) -> Unit
  ) {
    this.eventLogger = eventLogger
    this.callback = callback
    // The directory server configuration is built once and reused on later launches.
    if (verification == null) {
      verification = buildVerification()
    }

    launchVerification(activity, verification!!, notificationUrl)
  }

  private fun launchVerification(
    activity: Activity,
    dsConfig: b_2,
    notificationUrl: String
  ) {
    val responseState = f_2()
    // Final result: only the success status counts as completed.
    responseState.c().a(r<af> {
      val transStatus = it.c()
      eventLogger.log(AnalyticsEvent.BuyerVerification.ChallengeCompleted(it.c().toString()))
      // Only aa.a maps to COMPLETED; every other status is reported as FAILED.
      if (transStatus == aa.a) {
        callback(notificationUrl, NudataVerificationStatus.COMPLETED)
      } else {
        callback(notificationUrl, NudataVerificationStatus.FAILED)
      }
    })
    // Errors are logged with their details and reported as failed.
    responseState.d().a(r<o> {
      eventLogger.log(
          AnalyticsEvent.BuyerVerification.ChallengeError(
              it?.e().toString(),
              it?.g().toString()
          )
      )
      callback(notificationUrl, NudataVerificationStatus.FAILED)
    })
    // Intermediate challenge statuses are only logged.
    responseState.b().a(r<e_2> {
      eventLogger.log(AnalyticsEvent.BuyerVerification.ChallengeStatus(it.x().toString()))
    })

    val authenticationRequest = a_2(
        notificationUrl,
        activity,
        responseState,
        null,
        dsConfig
    )

    val uiCustomization = com.d.c.a.o()
    uiCustomization.a(SqipResources.Style.sqip_Theme_BuyerVerification)

    // Toolbar title comes from the activity theme's sqipActivityTitle attribute, with a default fallback.
    val attrs = activity.theme.obtainStyledAttributes(intArrayOf(StyleIds.Attr.sqipActivityTitle))
    uiCustomization.b().a(
        attrs.getString(0) ?: activity.getString(SqipResources.Strings.sqip_verify_buyeraction_bar_header)
    )
    authenticationRequest.a(uiCustomization)

    authenticationRequest.a(TIMEOUT_DURATION_SECONDS.toLong())

    // Authenticate the request.
    i_2(authenticationRequest).a()
  }

  private fun buildVerification(): b_2 {
    // Keys whose d() is null or empty are skipped; if all are, the list is empty.
    val directoryServerList = TestKeys.keys
        .asSequence()
        .filter { !it.d().isNullOrEmpty() }
        .map { x509key ->
          d_2(
              x509key.b(),
              x509key.c(),
              x509key.d()
          )
        }
        .toList()

    return b_2(directoryServerList)
  }

  companion object {
    /**
     * Value is in seconds; widened to Long where it is passed.
     */
    private const val TIMEOUT_DURATION_SECONDS = 30
  }
}
