/*
 * Runs the library's usage example as one test against a local server. It validates card input,
 * runs one 3DS authentication, then verifies a buyer. Results are printed rather than asserted,
 * and each asynchronous step is awaited by polling the main looper.
 */
package example

import android.app.Activity
import android.os.Looper
import com.app.auth.message.ValueSetter
import com.d.c.threeds.DirectoryServerInfo
import com.d.c.transport.AuthenticationRequest
import com.d.c.transport.DsConfig
import com.d.c.transport.ResponseState
import com.d.c.transport.ThreeDsHandler
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sqip.BillingContact
import sqip.Card.CardBrand
import sqip.Money
import sqip.internal.ApplicationHelper
import sqip.internal.ConfigStrings
import sqip.internal.VerificationComponent
import sqip.internal.validation.CardNumberValidator
import sqip.internal.validation.CvvValidator
import sqip.internal.verification.Tokens
import sqip.internal.verification.model.VerificationDetails
import standin.StandInServer

/** The README's example: what an app does with the library, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ReadmeExample {

  /**
   * Tries up to 500 times, idling the looper and sleeping 20 ms on each try. That makes roughly
   * ten seconds in all, after which it returns silently even if done never became true.
   */
  private fun waitFor(done: () -> Boolean) {
    repeat(500) { if (done()) return; shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
  }

  @Test
  fun run() {
    val server = StandInServer.start(0)
    val base = "http://127.0.0.1:${server.address.port}/"
    ApplicationHelper.initialize(RuntimeEnvironment.getApplication())
    // Both base URLs point at the local server, so the library's verification requests go there.
    ConfigStrings.setBaseUrls(base, base)
    val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    // 1. Validate what the buyer typed.
    val number = CardNumberValidator().apply { setBrand(CardBrand.VISA) }
    val cvv = CvvValidator().apply { setBrand(CardBrand.VISA) }
    // The length checks apply to the VISA brand set above, and the number is passed with its
    // spaces.
    println("card number valid: ${number.isValidLength("4111 1111 1111 1111")}, cvv valid: ${cvv.isValidLength("123")}")

    // 2. One 3DS authentication; the stand-in answers a challenge, which the SDK stand-in completes.
    var outcome: String? = null
    val state = ResponseState()
    state.authResultCallbacks.callback = ValueSetter { outcome = "result ${it.transStatus}" }
    state.protocolMessageCallbacks.callback = ValueSetter { outcome = "error ${it.errorDetail}" }
    val keys = DsConfig(mutableListOf(DirectoryServerInfo(null, "MC00000001", "{\"kty\":\"RSA\"}")))
    // This uses the shorter request form: endpoint, activity, state, no directory server id, and
    // the keys.
    ThreeDsHandler(AuthenticationRequest("${base}3ds", activity, state, null, keys)).authenticate()
    waitFor { outcome != null }
    println("3DS authentication: $outcome")

    // 3. Verify a buyer: the server asks for a challenge, which runs through the 3DS flow above.
    var verified: Any? = null
    // verify hands its outcome, of whatever type, to the lambda. Setting verified ends the wait
    // below.
    VerificationComponent.builder().build().getVerifier().verify(activity, "client-1",
        Tokens.UniversalToken("nonce-1"), "card",
        VerificationDetails(BillingContact(givenName = "Ann"), Money(1000, "USD"), "CHARGE")) { verified = it }
    waitFor { verified != null }
    println("buyer verification: $verified")
    server.stop(0)
  }
}
