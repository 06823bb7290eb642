/*
 * Runs whole buyer verifications against a local StandInServer and checks the Result each one ends
 * in. setUp points both ConfigStrings base URLs at that server. verify builds a verifier from
 * VerificationComponent, starts it from a Robolectric activity with a fixed nonce and billing
 * contact, and pumps the main looper until its callback sets a result. The cases are a completed
 * challenge, a failed one, none at all, a server error and no network. Events the server got are
 * checked with awaitEvents from EventLoggerTest.
 */
package sqip.internal.verification

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sqip.BillingContact
import sqip.Money
import sqip.internal.ApplicationHelper
import sqip.internal.ConfigStrings
import sqip.internal.VerificationComponent
import sqip.internal.api.EventLoggerTest.Companion.awaitEvents
import sqip.internal.verification.Verifier.Result
import sqip.internal.verification.model.VerificationDetails
import sqip.internal.verification.model.VerificationStatus
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class VerifierTest {
  private val server = StandInServer.start(0)
  private val url = "http://127.0.0.1:${server.address.port}/"
  private val application = RuntimeEnvironment.getApplication()

  @Before
  fun setUp() {
    ApplicationHelper.initialize(application)
    ConfigStrings.setBaseUrls(url, url)
  }

  @After
  fun tearDown() = server.stop(0)

  /** Runs one verification the way an app does and waits on the main looper for its result. */
  private fun verify(clientId: String = "client-1", total: Money? = Money(100, "USD"), source: String = "card"): Result {
    val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    var result: Result? = null
    VerificationComponent.builder().build().getVerifier().verify(activity, clientId,
        Tokens.UniversalToken("nonce-1"), source, VerificationDetails(BillingContact(givenName = "Ann"), total, "CHARGE")) {
      result = it
    }
    // Idling the main looper runs what has been posted to it, so a result delivered there can
    // arrive; 500 rounds with 20 ms sleeps allow about 10 s before the AssertionError.
    repeat(500) {
      shadowOf(Looper.getMainLooper()).idle()
      // This is a non-local return from verify, allowed because repeat is inline.
      result?.let { return it }
      Thread.sleep(20)
    }
    throw AssertionError("no result")
  }

  @Test
  fun challengeAskedByTheServerIsRunAndCompletesTheVerification() {
    val result = verify() as Result.Verified

    assertEquals(VerificationStatus.COMPLETED, result.status)
    assertNotNull(result.token)
    assertTrue(awaitEvents(url) { it.contains("buyer_verification_challenge_completed") })
  }

  @Test
  fun failedChallengeFailsTheVerification() {
    // The stand-in asks for a 3DS run that ends in N (not authenticated).
    val result = verify(source = "card/N") as Result.Verified

    assertEquals(VerificationStatus.FAILED, result.status)
    assertTrue(awaitEvents(url) { it.contains("buyer_verification_challenge_error") })
  }

  @Test
  fun verificationWithoutChallengeCompletesAtOnce() {
    val result = verify(total = null) as Result.Verified

    assertEquals(VerificationStatus.COMPLETED, result.status)
    assertNotNull(result.token)
  }

  @Test
  fun offlineOrServerErrorsReportTheirTexts() {
    // An empty client id makes the server answer MISSING_REQUIRED_PARAMETER, which is reported as
    // a general message plus a debug text naming that code.
    assertEquals(Result.Error("Something went wrong. Please try again later.",
        "The server answered with an unexpected error: MISSING_REQUIRED_PARAMETER"), verify(clientId = ""))

    val connectivity = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // Clearing the active network comes after the server-error case, so that case still runs with
    // a network; the next verify then ends in the offline text.
    shadowOf(connectivity).setActiveNetworkInfo(null)
    val offline = verify() as Result.Error
    assertEquals("No network connection. Check your connection and try again.", offline.message)
  }
}
