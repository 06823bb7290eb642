/*
 * Retrofit interface that PUTs challenge updates for one verification token and returns a Call
 * yielding the verification response.
 */
package sqip.internal.verification.update

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Path
import sqip.internal.verification.VerificationResponse

internal interface VerificationApi {
  /**
   * The leading slash resolves against the base URL's host.
   */
  @PUT("/v2/analytics/verifications/{token}")
  fun updateVerification(
    @Path("token") token: String,
    @Body request: UpdateVerificationRequest
  ): Call<VerificationResponse>
}
