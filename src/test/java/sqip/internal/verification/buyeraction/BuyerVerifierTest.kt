/*
 * Runs one 3DS challenge with BuyerVerifier against the /3ds path of a local StandInServer. It
 * checks the URL and status the callback gets and the events logged. Each event is recorded as its
 * name followed by its properties map, and the main looper is idled until the callback sets
 * outcome.
 */
package sqip.internal.verification.buyeraction

import android.app.Activity
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sqip.internal.api.AnalyticsEvent
import sqip.internal.api.EventLogger
import sqip.internal.verification.model.NudataVerificationStatus
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class BuyerVerifierTest {

  @Test
  fun challengeRunThroughThreeDsCompletesAndLogsItsEvents() {
    val server = StandInServer.start(0)
    val url = "http://127.0.0.1:${server.address.port}/3ds"
    val events = mutableListOf<String>()
    val logger = object : EventLogger {
      override fun log(event: AnalyticsEvent) {
        events += "${event.name} ${event.properties}"
      }
    }
    var outcome: Pair<String, NudataVerificationStatus>? = null

    BuyerVerifier().launch(Robolectric.buildActivity(Activity::class.java).setup().get(), url, logger) { notifiedUrl, status ->
      outcome = notifiedUrl to status
    }
    // Once the callback fires, the loop only counts on; 250 rounds of 20 ms allow about 5 s, after
    // which the server stops and the assertions run.
    repeat(250) {
      if (outcome == null) shadowOf(Looper.getMainLooper()).idle().also { Thread.sleep(20) }
    }
    server.stop(0)

    assertEquals(url to NudataVerificationStatus.COMPLETED, outcome)
    assertEquals(listOf("buyer_verification_challenge_status {status=C}",
        "buyer_verification_challenge_completed {status=Y}"), events)
  }
}
