/*
 * Retrofit POSTs the request body to the verifications path; the returned Call sends nothing until
 * executed or enqueued.
 */
package sqip.internal.verification.request

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import sqip.internal.verification.VerificationResponse

internal interface VerificationAnalyticsApi {
    @POST("/v2/analytics/verifications")
    fun createVerification(
        @Body createVerificationRequest: CreateVerificationRequest
    ): Call<VerificationResponse>
}
