/*
 * Checks that an UNSUPPORTED_CLIENT_VERSION error from the server makes updateVerification throw a
 * VerificationError carrying its own user and debug texts. The manager is wired by hand from one
 * Retrofit instance, which gives both its converter and its two API services. It also gets a
 * connectivity monitor, the app's resources and a device info provider.
 */
package sqip.internal.verification.manager

import kotlinx.coroutines.runBlocking
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import sqip.internal.ConnectivityMonitor
import sqip.internal.DeviceInfoProvider
import sqip.internal.SqipModule
import sqip.internal.verification.VerificationConverterFactory
import sqip.internal.verification.model.ChallengeType
import sqip.internal.verification.model.ConnectChallengeUpdate
import sqip.internal.verification.NudataVerification
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class VerificationManagerTest {

  @Test
  fun unsupportedClientVersionGetsItsOwnTexts() {
    val app = RuntimeEnvironment.getApplication()
    // A server that answers every call with UNSUPPORTED_CLIENT_VERSION.
    val client = OkHttpClient.Builder().addInterceptor { chain ->
      Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(400).message("Bad Request")
          .body(ResponseBody.create(MediaType.parse("application/json"),
              """{"errors":[{"code":"UNSUPPORTED_CLIENT_VERSION"}]}""")).build()
    }.build()
    // The base URL is never reached: the interceptor builds the response itself without calling
    // chain.proceed, so no connection is opened.
    val retrofit = SqipModule.provideRetrofit(client, SqipModule.provideMoshi(), "http://127.0.0.1:1/")
    val manager = VerificationManager(VerificationConverterFactory.provideVerificationConverter(retrofit),
        retrofit.create(sqip.internal.verification.request.VerificationAnalyticsApi::class.java),
        retrofit.create(sqip.internal.verification.update.VerificationApi::class.java),
        ConnectivityMonitor(SqipModule.provideConnectivityManager(app)), app.resources,
        DeviceInfoProvider("", { Locale.US }, app, "device-1"))

    // runCatching catches what runBlocking rethrows; the cast fails the test if a different
    // exception, or none, came out.
    val error = runCatching {
      runBlocking {
        manager.updateVerification("client-1", "token-1", ConnectChallengeUpdate(ChallengeType.NUDATA_THREEDS, NudataVerification()))
      }
    }.exceptionOrNull() as VerificationManager.VerificationError

    assertEquals("This app needs an update before it can verify your card.", error.message)
    assertEquals("The server no longer supports this version of the library. Update the library.", error.debugMessage)
  }
}
