/*
 * Stand-in for the outside 3DS SDK, which cannot be had here: only the members this library
 * calls, doing the plain work from their inputs. No challenge screen, no directory server
 * cryptography.
 */
package org.emvco.threeds.core;

public class ChallengeParameters {
    private String threeDSServerTransactionID;
    private String acsTransactionID;
    private String acsRefNumber;
    private String acsSignedContent;

    public void set3DSServerTransactionID(String threeDSServerTransactionID) {
        this.threeDSServerTransactionID = threeDSServerTransactionID;
    }

    public String get3DSServerTransactionID() {
        return threeDSServerTransactionID;
    }

    public void setAcsTransactionID(String acsTransactionID) {
        this.acsTransactionID = acsTransactionID;
    }

    public String getAcsTransactionID() {
        return acsTransactionID;
    }

    public void setAcsRefNumber(String acsRefNumber) {
        this.acsRefNumber = acsRefNumber;
    }

    public String getAcsRefNumber() {
        return acsRefNumber;
    }

    public void setAcsSignedContent(String acsSignedContent) {
        this.acsSignedContent = acsSignedContent;
    }

    public String getAcsSignedContent() {
        return acsSignedContent;
    }
}
