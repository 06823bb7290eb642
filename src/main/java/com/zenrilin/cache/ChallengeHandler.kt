/*
 * Runs an authentication flow against a server and reports every outcome through the callbacks
 * held in `mAuthCallbacks`. `startChallenge` either uses the given directory-server id directly or
 * first sends an init request to get it, along with a server transaction id. `sendAreq` then
 * creates an SDK transaction, shows its progress dialog and posts the serialised authentication
 * request. `handleAres` routes the response: authenticated ends the flow, challenge hands over to
 * the SDK challenge UI, and anything else becomes a rejection error. `mTransaction` and `dialog`
 * are set only in `createTransaction`, so the later steps depend on it having run first.
 */
package com.zenrilin.cache

import android.app.Activity
import android.app.AlertDialog
import com.d.c.threeds.CompletionEventInternal
import com.d.c.threeds.EMVChallengeParameters
import com.d.c.threeds.InvalidInputWrapperException
import com.d.c.threeds.SdkNotInitializedWrapperException
import com.d.c.threeds.SdkRuntimeWrapperException
import com.d.c.threeds.SdkTransaction
import com.d.c.threeds.ThreeDsSdkWrapper
import com.d.c.transport.ConnectionFactory
import com.d.c.transport.EncodedPayload
import com.d.c.transport.JsonPayload
import com.d.c.transport.ResponseState
import com.app.auth.message.ChallengeCallback
import com.app.auth.message.ErrorCode
import com.app.auth.message.ErrorComponent
import com.app.auth.message.MessageType
import com.app.auth.message.ProtocolVersion
import com.app.auth.message.ProtocolMessage
import com.app.auth.message.ResultMessage
import com.app.auth.message.ServerVerifyMessage
import com.app.auth.message.ThreeDsMessage
import com.app.auth.message.TransStatus
import com.app.auth.message.TransactionId
import com.app.auth.message.ValueSetter
import com.d.a.exception.MissingFieldException
import com.zenrilin.message.model.StatusMsg
import java.util.Locale

/**
 * Every transaction created by this class uses this one protocol version string.
 */
private val messageVersion = ProtocolVersion.VERSION_2_1_0.toString()

internal class ChallengeHandler(
    private val host: String,
    private val activity: Activity,
    private val mAuthCallbacks: ResponseState,
    httpFactory: ConnectionFactory
) {
    // Every error `ProtocolMessage` built or received in this class is delivered through this
    // setter.
    private val callback: ValueSetter<ProtocolMessage> = mAuthCallbacks.protocolMessageCallbacks.callback
    private val httpRequester = HttpRequester(httpFactory)
    // Assigned only in `createTransaction`; `handleAres` and `performChallenge` are reached only
    // after `createTransaction` has returned true.
    private lateinit var mTransaction: SdkTransaction
    private var dialog: AlertDialog? = null
    // Overwritten by `startChallenge`. It sets the HTTP timeouts, the request's `sdkMaxTimeout`
    // and the challenge timeout passed to the SDK.
    private var timeoutMinutes: Long = 30

    // With a non-null `directoryServerId`, the init round trip is skipped and the authentication
    // request goes out at once without a server transaction id.
    fun startChallenge(
        sdk: ThreeDsSdkWrapper,
        api: String,
        directoryServerId: String?,
        timeoutMinutes: Long
    ) {
        this.timeoutMinutes = timeoutMinutes
        val setter = mAuthCallbacks.voidCallbacks.callback
        mAuthCallbacks.voidCallbacks.callbackRef.accept(null)
        if (directoryServerId != null) {
            val serverVerify = ServerVerifyMessage()
            serverVerify.dsIdentifier = directoryServerId
            setter.accept(serverVerify)
            sendAreq(sdk, api, directoryServerId, null)
        } else {
            // The payload starts empty and is passed to `responseCallbacks.callbackRef`, which can
            // fill it in; if `toJson()` then returns null, no init request is sent.
            val payload = JsonPayload("")
            mAuthCallbacks.responseCallbacks.callbackRef.accept(payload)
            payload.toJson()?.also { parameters ->
                httpRequester.sendInitRequest(
                    host,
                    payload.headers,
                    api,
                    this.timeoutMinutes,
                    parameters,
                    object : HttpRequester.Callback<HttpRequester.Response>() {
                        override fun onResult(result: Result<HttpRequester.Response>) {
                            result.onSuccess { value ->
                                value.data.takeIf { it.validateJsonMapWithCallback(mAuthCallbacks) }?.also { data ->
                                    val encoded = EncodedPayload(data, value.headers.toMutableMap())
                                    mAuthCallbacks.responseCallbacks.callback.accept(encoded)
                                    // A body carrying an error description or detail is reported
                                    // as an error instead of being read as a server-verify
                                    // message.
                                    encoded.body.parseError()?.also {
                                        callback.accept(it)
                                    } ?: encoded.body.let { body ->
                                        val svRes = ServerVerifyMessage.fromMap(body)
                                        // Only a valid server-verify response continues; its
                                        // `dsIdentifier` and `transactionId` feed `sendAreq`.
                                        if (svRes.isValid) {
                                            setter.accept(svRes)
                                            sendAreq(sdk, api, svRes.dsIdentifier, svRes.transactionId)
                                        } else {
                                            callback.accept(createStatusError(StatusMsg.MISSING_DS_ID))
                                        }
                                    }
                                }
                            }
                            result.onFailure {
                                dismissDialog()
                                callback.accept(createErrorMessage(it.normalizedMessage()))
                            }
                        }
                    }
                )
            }
        }
    }

    // Returns true after creating the transaction and showing its progress view. Each of the three
    // SDK exceptions is reported through `callback` and returns false, so `sendAreq` stops.
    private fun createTransaction(sdk: ThreeDsSdkWrapper, directoryServerId: String): Boolean =
        try {
            mTransaction = sdk.threeDsService.createTransaction(
                directoryServerId, messageVersion
            )
            dialog = mTransaction.getProgressView(activity)
            dialog?.show()
            true
        } catch (e: SdkNotInitializedWrapperException) {
            callback.accept(createStatusError(StatusMsg.CREATE_TRANSACTION_FAILURE))
            false
        } catch (e: InvalidInputWrapperException) {
            callback.accept(createErrorMessage(e.message))
            false
        } catch (e: SdkRuntimeWrapperException) {
            callback.accept(createErrorMessage(e.message))
            false
        }

    private fun sendAreq(
        sdk: ThreeDsSdkWrapper,
        api: String,
        directoryServerId: String,
        transactionId: TransactionId?
    ) {
        if (!createTransaction(sdk, directoryServerId)) {
            return
        }
        val request = mTransaction.createAuthenticationRequest()
        // Zero-pads to at least two digits, e.g. 5 gives "05" and 30 gives "30".
        request.sdkMaxTimeout = String.format(Locale.US, "%02d", timeoutMinutes)
        // Null on the direct path, where no init response supplied a transaction id.
        request.threeDSServerTransID = transactionId?.value
        // The request is handed out before it is serialised, so any change made to it in this
        // callback is included in the JSON sent.
        mAuthCallbacks.resultCallbacks.callbackRef.accept(request)
        // The elvis `dismissDialog()` at the end runs only when validation fails, because `also`
        // otherwise returns the non-null JSON string.
        request.toJsonString().takeIf { it.validateJsonMapWithCallback(mAuthCallbacks) }?.also { aReqData ->
            val payload = JsonPayload(aReqData)
            mAuthCallbacks.responseCallbacks.callbackRef.accept(payload)
            payload.toJson()?.also { parameters ->
                httpRequester.sendChallengeRequest(
                    host,
                    payload.headers,
                    api,
                    timeoutMinutes,
                    parameters,
                    object : HttpRequester.Callback<HttpRequester.Response>() {
                        override fun onResult(result: Result<HttpRequester.Response>) {
                            result.onSuccess { value ->
                                value.data.takeIf { it.validateJsonMapWithCallback(mAuthCallbacks) }?.also { data ->
                                    val encoded = EncodedPayload(data, value.headers.toMutableMap())
                                    mAuthCallbacks.responseCallbacks.callback.accept(encoded)
                                    encoded.body.parseError()?.also {
                                        callback.accept(it)
                                    } ?: handleAres(ThreeDsMessage.fromMap(encoded.body), api)
                                }
                                // Runs after the response has been handled, even when the body
                                // failed JSON validation, so the progress dialog always closes on
                                // a successful HTTP exchange.
                                dismissDialog()
                            }

                            result.onFailure {
                                dismissDialog()
                                callback.accept(createErrorMessage(it.normalizedMessage()))
                            }
                        }

                    }
                )
            }
        } ?: dismissDialog()
    }

    // The raw response goes to `resultCallbacks` first, whatever its status; a response without a
    // transaction status is then reported as `A_RES_ERROR`.
    private fun handleAres(
        aRes: ThreeDsMessage,
        api: String
    ) {
        mAuthCallbacks.resultCallbacks.callback.accept(aRes)

        if (!aRes.hasTransStatus()) {
            callback.accept(createStatusError(StatusMsg.A_RES_ERROR))
            return
        }

        when (aRes.transStatus) {
            TransStatus.AUTHENTICATED -> {
                // On the frictionless path, the transaction is closed here because no challenge
                // follows.
                mTransaction.close()
                val result = ResultMessage()
                result.transStatus = TransStatus.AUTHENTICATED
                mAuthCallbacks.authResultCallbacks.callback.accept(result)
            }

            TransStatus.CHALLENGE -> {
                performChallenge(aRes.buildChallengeParams(), api)
            }

            else -> {
                // The error detail depends on whether the response names an ACS URL.
                val reason = if (aRes.hasAcsUrl()) {
                    StatusMsg.ACS_AUTHENTICATION_REJECTED
                } else {
                    StatusMsg.AUTHENTICATION_REJECTED
                }

                // Unlike `createErrorMessage`, this error names the server component and ARES type
                // and copies the transaction ids and version from the response.
                val erro = ProtocolMessage()
                erro.errorCode = ErrorCode.code403
                erro.errorComponent = ErrorComponent.server
                erro.messageType = MessageType.ARES
                erro.errorDescription = StatusMsg.TRANSACTION_NOT_AUTHENTICATED.toString()
                erro.errorDetail = reason.toString()
                erro.acsTransID = aRes.acsTransId
                erro.dsTransID = aRes.dsTransId
                erro.sdkTransID = aRes.sdkTransId
                erro.messageVersion = aRes.messageVersion
                callback.accept(erro)
            }
        }
    }

    // Success closes the transaction and maps the completion event's status into a
    // `ResultMessage`. Cancel, timeout and failure each send an error; failure uses the message
    // and falls back to the code. `InvalidInputWrapperException` from starting the challenge is
    // reported as `SDK_PUBLIC_KEY_MISMATCH`.
    private fun performChallenge(params: EMVChallengeParameters, api: String) {
        try {
            mTransaction.doChallenge(activity, params, object : ChallengeCallback {
                override fun success(sdkTransactionID: String?, completionEvent: CompletionEventInternal) {
                    mTransaction.close()
                    val result = ResultMessage()
                    result.transStatus = TransStatus.of(completionEvent.transactionStatus)
                    mAuthCallbacks.authResultCallbacks.callback.accept(result)
                }

                override fun cancelled() {
                    callback.accept(createErrorMessage("Challenge cancelled"))
                }

                override fun timeOut() {
                    callback.accept(createErrorMessage("Challenge timed out"))
                }

                override fun failure(code: String?, message: String?) {
                    callback.accept(createErrorMessage(message ?: code))
                }
            }, timeoutMinutes.toInt())
        } catch (e: InvalidInputWrapperException) {
            callback.accept(createStatusError(StatusMsg.SDK_PUBLIC_KEY_MISMATCH))
        }
    }

    private fun dismissDialog() {
        dialog?.dismiss()
    }

    // Copies the four ACS and server fields the SDK needs to start a challenge from the response.
    private fun ThreeDsMessage.buildChallengeParams(): EMVChallengeParameters {
        val params = EMVChallengeParameters()
        params.acsTransactionID = this.acsTransId.value
        params.acsRefNumber = this.acsReferenceNumber
        params.threeDSServerTransactionID = this.threeDsServerTransId.value
        params.acsSignedContent = this.acsSignedContent
        return params
    }

    companion object {
        // Returns the error message carried by the map, or null if it has neither description nor detail.
        fun Map<String, Any>?.parseError(): ProtocolMessage? {
            // A map that lacks a required field throws `MissingFieldException` and is treated as
            // carrying no error.
            return try {
                ProtocolMessage.fromMap(this).also {
                    if (it.errorDescription.isNullOrEmpty() && it.errorDetail.isNullOrEmpty()) return null
                }
            } catch (e: MissingFieldException) {
                null
            }
        }

        /**
         * Builds a cardholder-component ERRO message with `SDK_ERROR` as the description. The
         * transaction ids and version come from `aRes` when it is given and are null otherwise.
         */
        fun createErrorMessage(
            errorDetail: String?, aRes: ThreeDsMessage? = null
        ): ProtocolMessage {
            val erro = ProtocolMessage()
            erro.errorCode = ErrorCode.code403
            erro.errorComponent = ErrorComponent.cardholder
            erro.messageType = MessageType.ERRO
            erro.errorDescription = StatusMsg.SDK_ERROR.toString()
            erro.errorDetail = errorDetail
            erro.acsTransID = aRes?.acsTransId
            erro.dsTransID = aRes?.dsTransId
            erro.sdkTransID = aRes?.sdkTransId
            erro.messageVersion = aRes?.messageVersion
            return erro
        }

        /**
         * The status name becomes the error detail, e.g. `MISSING_DS_ID` yields detail
         * "MISSING_DS_ID" under description `SDK_ERROR`.
         */
        fun createStatusError(statusMsg: StatusMsg, aRes: ThreeDsMessage? = null): ProtocolMessage {
            return createErrorMessage(statusMsg.toString(), aRes)
        }
    }
}
