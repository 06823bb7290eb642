/*
 * Stand-in for the outside 3DS SDK, which cannot be had here: only the members this library
 * calls, doing the plain work from their inputs. No challenge screen, no directory server
 * cryptography.
 */
package org.emvco.threeds.core;

public class CompletionEvent {
    private final String sdkTransactionID;
    private final String transactionStatus;

    public CompletionEvent(String sdkTransactionID, String transactionStatus) {
        this.sdkTransactionID = sdkTransactionID;
        this.transactionStatus = transactionStatus;
    }

    public String getSdkTransactionID() {
        return sdkTransactionID;
    }

    public String getTransactionStatus() {
        return transactionStatus;
    }
}
