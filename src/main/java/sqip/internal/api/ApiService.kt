/*
 * The leading slash makes the path replace any path in the Retrofit base URL.
 */
package sqip.internal.api

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface ApiService {
  /** Posts one analytics event. */
  @POST("/v2/analytics/events")
  fun logEvent(@Body event: AnalyticsEventBody): Call<ResponseBody>
}
