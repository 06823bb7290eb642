package sqip.internal.verification.update

import g.b.a_2
import g.b.p
import g.b.s
import g.b_2
import sqip.internal.verification.VerificationResponse

internal interface VerificationApi {
  /**
   * Token fills the path segment; the request body also carries its own token.
   */
  @p(a = "/v2/analytics/verifications/{token}")
  fun updateVerification(
    @s(a = "token") token: String,
    @a_2 request: UpdateVerificationRequest
  ): b_2<VerificationResponse>
}
