/*
 * Request body for creating a verification; every field is required except device_profile, which
 * may be null.
 */
package sqip.internal.verification.request

import sqip.internal.device.DeviceInfo
import sqip.internal.verification.Tokens.UniversalToken
import sqip.internal.verification.model.VerificationDetails

internal data class CreateVerificationRequest(
    private val client_id: String,
    private val universal_token: UniversalToken,
    private val payment_source: String,
    private val verification_details: VerificationDetails,
    private val device_profile: DeviceInfo?
)
