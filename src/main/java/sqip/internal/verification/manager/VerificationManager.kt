/*
 * Sends buyer-verification requests through Retrofit and turns every outcome into either a
 * VerificationResponse or a VerificationError. Both public calls only build their request inside a
 * lambda and pass it to send. send checks connectivity, runs the blocking call on the IO
 * dispatcher, and judges success by the HTTP status and the body's error list together. Error
 * bodies go through the injected converter, so a failed response can still name a specific error
 * code.
 */
package sqip.internal.verification.manager

import android.content.res.Resources
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Converter
import sqip.internal.ConnectivityMonitor
import sqip.internal.DeviceInfoProvider
import sqip.internal.verification.Tokens
import sqip.internal.verification.VerificationResponse
import sqip.internal.verification.model.ConnectChallengeUpdate
import sqip.internal.verification.model.ConnectErrorCodes
import sqip.internal.verification.model.VerificationDetails
import sqip.internal.verification.request.CreateVerificationRequest
import sqip.internal.verification.request.VerificationAnalyticsApi
import sqip.internal.verification.update.UpdateVerificationRequest
import sqip.internal.verification.update.VerificationApi
import sqip.resources.ResourceIds.StringIds
import java.io.IOException

/**
 * Makes the two verification calls off the main thread. Offline, unreachable or answered with an
 * error, a call throws a VerificationError whose texts come from the string resources.
 */
internal class VerificationManager(
  private val errorConverter: Converter<ResponseBody, VerificationResponse>,
  private val createApi: VerificationAnalyticsApi,
  private val updateApi: VerificationApi,
  private val connectivityMonitor: ConnectivityMonitor,
  private val resources: Resources,
  private val deviceInfoProvider: DeviceInfoProvider
) {

  /**
   * message is the text for the buyer and debugMessage the text for the developer. In the
   * no-network case both hold the same string.
   */
  class VerificationError(override val message: String, val debugMessage: String) : Exception(message)

  suspend fun createVerification(
    clientId: String,
    universalToken: Tokens.UniversalToken,
    paymentSource: String,
    verificationDetails: VerificationDetails
  ): VerificationResponse = send {
    /**
     * This runs only when send invokes the lambda, after the connectivity check. So when offline,
     * no device info is collected.
     */
    createApi.createVerification(CreateVerificationRequest(clientId, universalToken, paymentSource,
        verificationDetails, deviceInfoProvider.createDeviceInfo()))
  }

  suspend fun updateVerification(
    clientId: String,
    token: String,
    update: ConnectChallengeUpdate
  ): VerificationResponse = send {
    updateApi.updateVerification(token, UpdateVerificationRequest(clientId, token, listOf(update)))
  }

  private suspend fun send(call: () -> Call<VerificationResponse>): VerificationResponse {
    if (!connectivityMonitor.isConnected()) throw noNetwork()
    val response = try {
      // Only IOException becomes the no-network error. Any other exception from building or
      // executing the call reaches the caller unchanged.
      withContext(Dispatchers.IO) { call().execute() }
    } catch (e: IOException) {
      throw noNetwork()
    }
    val body = if (response.isSuccessful) response.body() else response.errorBody()?.let {
      runCatching { errorConverter.convert(it) }.getOrNull()
    }
    if (response.isSuccessful && body != null && body.errors.isEmpty()) return body
    // A missing or unconvertible error body leaves body null, and only the first listed error
    // counts. Without any error, a code is made from the status: a 502 with an unreadable body
    // becomes HTTP_502, and a 200 with no body becomes HTTP_200.
    val error = body?.errors?.firstOrNull() ?: ConnectErrorCodes(code = "HTTP_${response.code()}")
    throw when (error.toErrorCode()) {
      ConnectErrorCodes.ErrorCode.UNSUPPORTED_CLIENT_VERSION -> VerificationError(
          resources.getString(StringIds.sqip_error_message_unsupported_client_version),
          resources.getString(StringIds.sqip_debug_message_unsupported_client_version))
      else -> VerificationError(
          resources.getString(StringIds.sqip_developer_error_message),
          resources.getString(StringIds.sqip_debug_message_unexpected, error.getCode()))
    }
  }

  private fun noNetwork(): VerificationError =
    resources.getString(StringIds.sqip_error_message_no_network).let { VerificationError(it, it) }
}
