/*
 * Starts a 3DS challenge for an AuthenticationRequest: authenticate checks the endpoint and the
 * still-live Activity, and reports failures as status errors through the request's protocol
 * message callback. On success it builds SDK options from the request, reuses or creates one
 * process-wide ThreeDsSdkWrapper, and hands host, path, directory server id and timeout to a
 * ChallengeHandler once the SDK is ready. The ResponseState is created lazily and stored on the
 * request, so error reporting and ChallengeHandler share the same callbacks.
 */
package com.d.c.transport

import android.app.Activity
import android.content.Context
import com.d.c.threeds.SdkConfig
import com.d.c.threeds.SdkInitCallback
import com.d.c.threeds.ThreeDsSdkWrapper
import com.zenrilin.cache.ChallengeHandler
import com.zenrilin.cache.UrlParser
import com.zenrilin.message.model.StatusMsg
import java.lang.ref.WeakReference

class ThreeDsHandler(private val config: AuthenticationRequest) {

    /**
     * An endpoint with no host or protocol, or one whose origin or path cannot be derived, ends
     * with INVALID_ENDPOINT and no SDK work.
     */
    fun authenticate() {
        val parser = UrlParser(config.endpoint)
        val hostUrl = parser.origin
        val pathName = parser.pathName

        val state = getOrCreateState()
        val msgHandler = state.protocolMessageCallbacks.callback
        if (parser.hasHostOrProtocol() && hostUrl != null && pathName != null) {
            val activity = config.getActivityRef().get()
            if (activity != null) {
                startChallenge(activity, hostUrl, pathName)
            } else {
                msgHandler.accept(ChallengeHandler.createStatusError(StatusMsg.ACTIVITY_NOT_FOUND))
            }
        } else {
            msgHandler.accept(ChallengeHandler.createStatusError(StatusMsg.INVALID_ENDPOINT))
        }
    }

    /**
     * Stores the new state on the request so later calls, and the caller, see the same callback
     * holders.
     */
    private fun getOrCreateState(): ResponseState {
        var state = config.state
        if (state == null) {
            state = ResponseState()
            config.state = state
        }
        return state
    }

    private fun startChallenge(activity: Activity, hostUrl: String, pathName: String) {
        val builder = ThreeDsSdkWrapper.Builder()
        if (config.dsConfig != null) {
            val sdkConfig = SdkConfig()
            config.dsConfig.directoryServers?.forEach { directoryServer ->
                if (directoryServer.isValid()) {
                    sdkConfig.addDirectoryServer(directoryServer)
                }
            }
            builder.setConfigParameters(sdkConfig)
        }
        config.uiCustomization?.let { builder.setUiCustomization(it) }

        // If a wrapper from an earlier call is still alive, it is returned as it is, and the
        // options set on this builder are not applied.
        val sdk = getOrCreateSdk(activity, builder)

        val state = getOrCreateState()
        val initCallback = object : SdkInitCallback {
            override fun onReady() {
                val challengeHandler = ChallengeHandler(
                    hostUrl,
                    activity,
                    state,
                    config.httpFactory
                )
                challengeHandler.startChallenge(sdk, pathName, config.directoryServerId, config.timeout)
            }
        }
        // An SDK that is already initialized runs onReady synchronously on this thread; otherwise
        // the SDK calls it once initialization completes.
        if (sdk.isInitialized) {
            initCallback.onReady()
        } else {
            sdk.initialize(initCallback)
        }
    }

    companion object {
        @Volatile
        private var INSTANCE: WeakReference<ThreeDsSdkWrapper?>? = null

        // Reuses the SDK instance while it is still referenced, otherwise builds a new one
        private fun getOrCreateSdk(context: Context, builder: ThreeDsSdkWrapper.Builder): ThreeDsSdkWrapper {
            var ref = INSTANCE
            if (ref != null) {
                val existing = ref.get()
                if (existing != null) return existing
            }
            // INSTANCE is read again under the lock, so two threads that both pass the
            // unsynchronized check build only one wrapper.
            synchronized(this) {
                ref = INSTANCE
                var instance = ref?.get()
                if (instance == null) {
                    instance = buildSdk(context, builder)
                    INSTANCE = WeakReference<ThreeDsSdkWrapper?>(instance)
                }
                return instance
            }
        }

        private fun buildSdk(context: Context, builder: ThreeDsSdkWrapper.Builder): ThreeDsSdkWrapper {
            return builder.build(context)
        }
    }
}
