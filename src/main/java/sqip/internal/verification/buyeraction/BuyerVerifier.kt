/*
 * Runs a buyer verification challenge through ThreeDsHandler and reports the outcome to a
 * caller-supplied callback. launch stores the logger and callback, builds the directory-server
 * config once per instance and reuses it, then launchVerification registers three response
 * callbacks, sets up the themed UI and timeout, and starts authentication. Final results and
 * protocol errors both end in the callback with the notification URL and a status. The response
 * callbacks read the eventLogger and callback fields when they fire, so a later launch redirects
 * what an earlier pending request reports to.
 */
package sqip.internal.verification.buyeraction

import android.app.Activity
import com.app.auth.message.ProtocolMessage
import com.app.auth.message.ResultMessage
import com.app.auth.message.ThreeDsMessage
import com.app.auth.message.TransStatus
import com.app.auth.message.ValueSetter
import com.d.c.threeds.DirectoryServerInfo
import com.d.c.threeds.UiCustomizationManager
import com.d.c.transport.AuthenticationRequest
import com.d.c.transport.DsConfig
import com.d.c.transport.ResponseState
import com.d.c.transport.ThreeDsHandler
import sqip.internal.StyleIds
import sqip.internal.api.AnalyticsEvent
import sqip.internal.api.EventLogger
import sqip.internal.verification.challenge.ChallengeLauncher
import sqip.internal.verification.model.NudataVerificationStatus
import sqip.resources.SqipResources

internal class BuyerVerifier : ChallengeLauncher {

  /**
   * Built lazily on the first launch and kept for this instance's lifetime.
   */
  private var dsConfig: DsConfig? = null
  /**
   * Both lateinit fields are assigned at the top of launch, before any callback that reads them is
   * registered.
   */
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
    if (dsConfig == null) {
      dsConfig = buildDsConfig()
    }

    // The non-null assertion relies on the field having been filled just above.
    launchVerification(activity, dsConfig!!, notificationUrl)
  }

  private fun launchVerification(
    activity: Activity,
    dsConfig: DsConfig,
    notificationUrl: String
  ) {
    // A fresh ResponseState per launch, so callbacks from one request are not shared with another.
    val responseState = ResponseState()
    // Final result: only the success status counts as completed.
    responseState.authResultCallbacks.callback = ValueSetter<ResultMessage> {
      val transStatus = it.transStatus
      eventLogger.log(AnalyticsEvent.BuyerVerification.ChallengeCompleted(it.transStatus.toString()))
      // Only AUTHENTICATED maps to COMPLETED; every other status is reported as FAILED.
      if (transStatus == TransStatus.AUTHENTICATED) {
        callback(notificationUrl, NudataVerificationStatus.COMPLETED)
      } else {
        callback(notificationUrl, NudataVerificationStatus.FAILED)
      }
    }
    // Errors are logged with their details and reported as failed.
    responseState.protocolMessageCallbacks.callback = ValueSetter<ProtocolMessage> {
      // The message may be null, in which case both fields are logged as the text "null".
      eventLogger.log(
          AnalyticsEvent.BuyerVerification.ChallengeError(
              it?.errorCode.toString(),
              it?.errorDetail.toString()
          )
      )
      callback(notificationUrl, NudataVerificationStatus.FAILED)
    }
    // Intermediate challenge statuses are only logged.
    responseState.resultCallbacks.callback = ValueSetter<ThreeDsMessage> {
      eventLogger.log(AnalyticsEvent.BuyerVerification.ChallengeStatus(it.transStatus.toString()))
    }

    val authenticationRequest = AuthenticationRequest(
        notificationUrl,
        activity,
        responseState,
        null,
        dsConfig
    )

    val uiCustomization = UiCustomizationManager()
    uiCustomization.setTheme(SqipResources.Style.sqip_Theme_BuyerVerification)

    // Toolbar title comes from the activity theme's sqipActivityTitle attribute, with a default fallback.
    val attrs = activity.theme.obtainStyledAttributes(intArrayOf(StyleIds.Attrs.sqipActivityTitle))
    uiCustomization.toolbarCustomization.headerText =
        attrs.getString(0) ?: activity.getString(SqipResources.Strings.sqip_verify_buyeraction_bar_header)
    // The TypedArray must be recycled after reading the attribute.
    attrs.recycle()
    authenticationRequest.uiCustomization = uiCustomization

    // 30 seconds, widened to Long for the request.
    authenticationRequest.timeout = TIMEOUT_DURATION_SECONDS.toLong()

    // Authenticate the request.
    ThreeDsHandler(authenticationRequest).authenticate()
  }

  private fun buildDsConfig(): DsConfig {
    // Keys whose certificate is null or empty are skipped; if all are, the list is empty.
    val directoryServerList = TestKeys.keys
        .asSequence()
        .filter { !it.certificate.isNullOrEmpty() }
        .map { x509key ->
          DirectoryServerInfo(
              x509key.registryId,
              x509key.directoryServerId,
              x509key.publicKey,
              x509key.certificate
          )
        }
        .toMutableList()

    // The list may be empty if no key carries a certificate.
    return DsConfig(directoryServerList)
  }

  companion object {
    /**
     * In seconds.
     */
    private const val TIMEOUT_DURATION_SECONDS = 30
  }
}
