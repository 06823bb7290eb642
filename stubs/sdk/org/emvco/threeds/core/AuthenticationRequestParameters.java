/*
 * Stand-in for the outside 3DS SDK, which cannot be had here: only the members this library
 * calls, doing the plain work from their inputs. No challenge screen, no directory server
 * cryptography.
 */
package org.emvco.threeds.core;

public class AuthenticationRequestParameters {
    private final String sdkTransactionID;
    private final String deviceData;
    private final String sdkEphemeralPublicKey;
    private final String sdkAppID;
    private final String sdkReferenceNumber;
    private final String messageVersion;

    AuthenticationRequestParameters(String sdkTransactionID, String deviceData,
            String sdkEphemeralPublicKey, String sdkAppID, String sdkReferenceNumber,
            String messageVersion) {
        this.sdkTransactionID = sdkTransactionID;
        this.deviceData = deviceData;
        this.sdkEphemeralPublicKey = sdkEphemeralPublicKey;
        this.sdkAppID = sdkAppID;
        this.sdkReferenceNumber = sdkReferenceNumber;
        this.messageVersion = messageVersion;
    }

    public String getSdkTransactionID() {
        return sdkTransactionID;
    }

    public String getDeviceData() {
        return deviceData;
    }

    public String getSdkEphemeralPublicKey() {
        return sdkEphemeralPublicKey;
    }

    public String getSdkAppID() {
        return sdkAppID;
    }

    public String getSdkReferenceNumber() {
        return sdkReferenceNumber;
    }

    public String getMessageVersion() {
        return messageVersion;
    }
}
