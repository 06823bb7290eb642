/*
 * Callers hand events to log and return at once; the HTTP request runs later on the executor
 * thread.
 */
package sqip.internal.api

import android.content.res.Resources
import com.squareup.moshi.JsonAdapter
import sqip.internal.MessageBus
import java.io.IOException
import java.util.Locale
import java.util.concurrent.ExecutorService

/**
 * Sends analytics events.
 */
interface EventLogger {
  fun log(event: AnalyticsEvent)

  /**
   * The EventLogger the graph hands out: each event goes to the server as one AnalyticsEventBody,
   * posted on the executor. A failed post drops the event.
   */
  class PaymentConfig internal constructor(
    private val apiService: ApiService,
    private val executor: ExecutorService,
    adapter: JsonAdapter<AnalyticsEventBody>,
    resources: Resources,
    messageBus: MessageBus,
    private val locale: Locale,
    private val deviceId: String
  ) : EventLogger {

    override fun log(event: AnalyticsEvent) {
      // Built on the caller's thread, so the locale tag is fixed at log time; for example, Locale
      // en_US gives en-US.
      val body = AnalyticsEventBody(event.name, event.properties, deviceId, locale.toLanguageTag())
      executor.execute {
        try {
          // execute() runs the request synchronously, blocking the executor thread until a
          // response or an error arrives.
          apiService.logEvent(body).execute()
        } catch (e: IOException) {
          // Analytics never fail the caller.
        }
      }
    }
  }
}
