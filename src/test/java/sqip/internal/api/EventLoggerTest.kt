/*
 * Logs one card-entry analytics event through EventLogger.PaymentConfig and checks that a local
 * StandInServer receives it as JSON with the device id and locale added. The logger is built from
 * what ApiModule and SqipModule provide, with Retrofit pointed at the server's base URL.
 * awaitEvents then reads the server's event list until it holds the expected text, and
 * VerifierTest reuses it.
 */
package sqip.internal.api

import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import sqip.internal.MessageBus
import sqip.internal.SqipModule
import standin.StandInServer
import java.net.URL
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class EventLoggerTest {
  private val server = StandInServer.start(0)
  private val url = "http://127.0.0.1:${server.address.port}/"

  @After
  fun tearDown() = server.stop(0)

  @Test
  fun loggedEventIsPostedToTheServer() {
    val application = RuntimeEnvironment.getApplication()
    val moshi = SqipModule.provideMoshi()
    val logger: EventLogger = EventLogger.PaymentConfig(
        ApiModule.provideApiService(ApiModule.provideRetrofit(OkHttpClient(), moshi, url)),
        ApiModule.provideExecutorService(), ApiModule.provideApiAdapter(moshi), application.resources,
        MessageBus(application), Locale.CANADA_FRENCH, "device-1")

    logger.log(AnalyticsEvent.CardEntry.StateChange("cvv"))

    // fr-CA is the tag of Locale.CANADA_FRENCH, and device-1 is the logger's last constructor
    // argument; a contains check lets the list hold other events too.
    val expected = """{"name":"card_entry_state_change","properties":{"field":"cvv"},"device_id":"device-1","locale":"fr-CA"}"""
    assertTrue(awaitEvents(url) { it.contains(expected) })
  }

  companion object {
    /** Polls the stand-in server's event list until check holds or 5 s pass. */
    fun awaitEvents(baseUrl: String, check: (String) -> Boolean): Boolean {
      repeat(100) {
        if (check(URL(baseUrl + "v2/analytics/events").readText())) return true
        Thread.sleep(50)
      }
      return false
    }
  }
}
