/*
 * Adapts an SDK Transaction to the SdkTransaction interface, translating arguments, results and
 * exceptions. createAuthenticationRequest reads the transaction's authentication request
 * parameters into a string-keyed map for AuthRequest.fromMap. doChallenge copies
 * EMVChallengeParameters into a ChallengeParameters and wraps the caller's ChallengeCallback in
 * ChallengeCallbackAdapter, so SDK status events reach that callback. SDK exceptions caught here
 * are rethrown as the wrapper exception types with their message and cause kept. close passes
 * straight through to the transaction.
 */
package com.d.c.threeds

import android.app.Activity
import android.app.ProgressDialog
import com.app.auth.message.AuthRequest
import com.app.auth.message.ChallengeCallback
import org.emvco.threeds.core.ChallengeParameters
import org.emvco.threeds.core.ChallengeStatusReceiver
import org.emvco.threeds.core.CompletionEvent
import org.emvco.threeds.core.ProtocolErrorEvent
import org.emvco.threeds.core.RuntimeErrorEvent
import org.emvco.threeds.core.Transaction
import org.emvco.threeds.core.exceptions.InvalidInputException
import org.emvco.threeds.core.exceptions.SDKRuntimeException

internal class SdkTransactionImpl(private val transaction: Transaction) : SdkTransaction {

    override fun createAuthenticationRequest(): AuthRequest {
        // The authenticationRequestParameters getter is read once per field, six times in all; an
        // SDKRuntimeException from any read or from fromMap is rethrown as
        // SdkRuntimeWrapperException carrying its errorCode.
        return try {
            AuthRequest.fromMap(
                mapOf(

                    "deviceData" to transaction.authenticationRequestParameters.deviceData,
                    "messageVersion" to transaction.authenticationRequestParameters.messageVersion,
                    "sdkAppID" to transaction.authenticationRequestParameters.sdkAppID,
                    "sdkEphemeralPublicKey" to transaction.authenticationRequestParameters.sdkEphemeralPublicKey,
                    "sdkReferenceNumber" to transaction.authenticationRequestParameters.sdkReferenceNumber,
                    "sdkTransactionID" to transaction.authenticationRequestParameters.sdkTransactionID
                )
            )
        } catch (e: SDKRuntimeException) {
            throw SdkRuntimeWrapperException(e.message, e.errorCode, e.cause)
        }
    }

    override fun getProgressView(activity: Activity): ProgressDialog? {
        return try {
            // Only InvalidInputException is translated here; a null result from the SDK is
            // returned as is.
            transaction.getProgressView(activity)
        } catch (e: InvalidInputException) {
            throw InvalidInputWrapperException(e.message, e.cause)
        }
    }

    override fun doChallenge(
        activity: Activity,
        challengeParams: EMVChallengeParameters,
        callback: ChallengeCallback,
        timeout: Int,
    ) {
        // Each field is copied as it stands, so null values in challengeParams are passed on to
        // the SDK parameters.
        val parameters = ChallengeParameters().apply {
            this.acsRefNumber = challengeParams.acsRefNumber
            this.acsSignedContent = challengeParams.acsSignedContent
            this.acsTransactionID = challengeParams.acsTransactionID
            this.set3DSServerTransactionID(challengeParams.threeDSServerTransactionID)
        }
        try {
            // A new adapter is made per call, so each challenge reports to the callback given with
            // it; the timeout is passed unchanged. Only InvalidInputException is translated; other
            // exceptions propagate as thrown.
            transaction.doChallenge(
                activity,
                parameters,
                ChallengeCallbackAdapter(callback),
                timeout,
            )
        } catch (e: InvalidInputException) {
            throw InvalidInputWrapperException(e.message, e.cause)
        }
    }

    /**
     * Maps SDK status calls to ChallengeCallback. completed becomes success with the SDK
     * transaction ID, timedout becomes timeOut, and runtimeError and protocolError become failure
     * with their code and message.
     */
    internal class ChallengeCallbackAdapter(private val callback: ChallengeCallback) :
        ChallengeStatusReceiver {

        /**
         * Only the transaction status is kept from the completion event, wrapped in
         * CompletionEventInternal next to the SDK transaction ID.
         */
        override fun completed(completionEvent: CompletionEvent) {
            callback.success(
                completionEvent.sdkTransactionID,
                CompletionEventInternal(completionEvent.transactionStatus)
            )

        }

        /**
         * Cancellation maps one-to-one to the callback's cancelled, with no arguments.
         */
        override fun cancelled() {
            callback.cancelled()
        }

        override fun timedout() {
            callback.timeOut()
        }

        override fun protocolError(protocolErrorEvent: ProtocolErrorEvent) {
            callback.failure(
                protocolErrorEvent.errorCode,
                protocolErrorEvent.errorDescription,
            )
        }

        /**
         * Runtime errors pass errorMessage as the failure text, whereas protocol errors pass
         * errorDescription.
         */
        override fun runtimeError(runtimeErrorEvent: RuntimeErrorEvent) {
            callback.failure(
                runtimeErrorEvent.errorCode,
                runtimeErrorEvent.errorMessage,
            )
        }
    }

    override fun close() {
        transaction.close()
    }

}
