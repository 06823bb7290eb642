/*
 * Stand-in for the outside 3DS SDK, which cannot be had here: only the members this library
 * calls, doing the plain work from their inputs. No challenge screen, no directory server
 * cryptography.
 */
package com.ndsthreeds.android.sdk;

import android.content.Context;

import org.emvco.threeds.core.ConfigParameters;
import org.emvco.threeds.core.ThreeDS2Service;
import org.emvco.threeds.core.ui.UiCustomization;

public class NdsThreeDSSDK {
    private final ThreeDS2Service service;
    private boolean initialized;
    private final UiCustomization uiCustomization;

    public NdsThreeDSSDK(Context context, ConfigParameters configParameters, String language,
            UiCustomization uiCustomization) {
        this.service = new ThreeDS2Service(context, configParameters);
        this.uiCustomization = uiCustomization;
    }

    /** Marks the service ready and says so to the callback. */
    public void initialize(NdsThreeDSServiceInitializationCallback callback) {
        initialized = true;
        callback.onInitialized();
    }

    public boolean isServiceInitialized() {
        return initialized;
    }

    public ThreeDS2Service getThreeDSService() {
        return service;
    }

    public UiCustomization getUiCustomization() {
        return uiCustomization;
    }
}
