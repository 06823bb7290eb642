/*
 * Groups the callback slots through which authentication results, protocol messages and responses
 * reach the caller; ThreeDsHandler creates one per request when none is supplied and passes it to
 * ChallengeHandler. Every slot starts as a no-op, so code can call accept before the caller
 * registers anything, with no null check, and results arriving at an unregistered slot are
 * dropped.
 */
package com.d.c.transport

import com.app.auth.message.AuthRequest
import com.app.auth.message.ResultMessage
import com.app.auth.message.ProtocolMessage
import com.app.auth.message.ThreeDsMessage
import com.app.auth.message.ValueSetter
import com.app.auth.message.ServerVerifyMessage

class ResponseState {

    val voidCallbacks = ResultCallbackHolder<Void?, ServerVerifyMessage>()
    val resultCallbacks = ResultCallbackHolder<AuthRequest?, ThreeDsMessage>()
    val authResultCallbacks = AuthResultCallbackHolder()
    val protocolMessageCallbacks = ProtocolMessageCallbackHolder()
    val responseCallbacks = ResultCallbackHolder<JsonPayload?, EncodedPayload?>()


    open class CallbackHolder<T> {
        var callback: ValueSetter<T> = createNoOpCallback()

    }

    class ResultCallbackHolder<T, U> : CallbackHolder<U>() {

        var callbackRef: ValueSetter<T> = createNoOpCallback()
            private set

    }

    class AuthResultCallbackHolder {

        var callback: ValueSetter<ResultMessage> = createNoOpCallback()

    }

    class ProtocolMessageCallbackHolder {

        var callback: ValueSetter<ProtocolMessage> = createNoOpCallback()

    }

    companion object {

        // Default callback that ignores every value
        private fun <T> createNoOpCallback(): ValueSetter<T> = ValueSetter { }

    }

}
