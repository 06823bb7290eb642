package com.d.c.threeds

import android.content.Context
import com.ndsthreeds.android.sdk.NdsThreeDSSDK
import com.ndsthreeds.android.sdk.NdsThreeDSServiceInitializationCallback
import org.emvco.threeds.core.ConfigParameters
import org.emvco.threeds.core.exceptions.SDKRuntimeException
import org.emvco.threeds.core.ui.UiCustomization

/**
 * 3D Secure 2.0 SDK Wrapper
 *
 * Provides a simplified interface for initializing and using the 3DS SDK.
 */
class ThreeDsSdkWrapper private constructor(
    context: Context,
    configParameters: SdkConfig?,
    language: String?,
    uiCustomization: UiCustomizationManager?
) {
    private val ndsthreedsSDK: NdsThreeDSSDK

    init {
        // A missing SdkConfig falls back to default ConfigParameters, so no directory servers are
        // added.
        val configParams = configParameters?.configParameters ?: ConfigParameters()
        // The Builder never sets language, so every instance it builds uses "en".
        val language = language ?: "en"
        val uiCustomization = uiCustomization?.uiCustomization ?: UiCustomization()
        ndsthreedsSDK = NdsThreeDSSDK(context, configParams, language, uiCustomization)
    }

    /**
     * Check if the SDK has been initialized
     */
    val isInitialized: Boolean
        get() = ndsthreedsSDK.isServiceInitialized

    /**
     * Initialize the 3DS SDK
     *
     * This method must be called before creating transactions.
     */
    fun initialize(initCallback: SdkInitCallback) {
        try {
            // SDK runtime failures are rethrown as SdkRuntimeWrapperException, keeping message,
            // error code and cause, so callers need not depend on the SDK exception type.
            ndsthreedsSDK.initialize(InitCallbackAdapter(initCallback))

        } catch (e: SDKRuntimeException) {
            throw SdkRuntimeWrapperException(
                e.message, e.errorCode, e.cause
            )
        }
    }

    /**
     * Get the 3DS service for creating transactions
     *
     * @return TransactionFactory wrapping the SDK's 3DS service
     * @throws SdkNotInitializedWrapperException if SDK hasn't been initialized
     */
    val threeDsService: TransactionFactory
        get() {
            // Throws rather than handing out a factory over a service that is not ready; check
            // isInitialized first to avoid the exception.
            if (!ndsthreedsSDK.isServiceInitialized) {
                throw SdkNotInitializedWrapperException()
            }
            // A new factory wrapping the same service is created on every read.
            return ServiceTransactionFactory(ndsthreedsSDK.threeDSService)
        }

    /**
     * Builder for ThreeDsSdkWrapper to provide flexible configuration
     */
    class Builder {
        private var configParameters: SdkConfig? = null
        private var language: String? = null
        private var uiCustomization: UiCustomizationManager? = null

        fun setConfigParameters(configParameters: SdkConfig): Builder {
            this.configParameters = configParameters
            return this
        }

        fun setUiCustomization(uiCustomization: UiCustomizationManager): Builder {
            this.uiCustomization = uiCustomization
            return this
        }

        /**
         * Each call builds a separate SDK instance; setters may be called in any order and the
         * last value wins.
         */
        fun build(context: Context): ThreeDsSdkWrapper {
            return ThreeDsSdkWrapper(
                context, configParameters, language, uiCustomization
            )
        }
    }

    /**
     * Internal adapter to convert wrapper callback to NDS SDK callback
     */
    private class InitCallbackAdapter(
        private val initCallback: SdkInitCallback
    ) : NdsThreeDSServiceInitializationCallback {
        override fun onInitialized() {
            initCallback.onReady()
        }
    }
}
