/*
 * Lets an implementer handle only the challenge outcomes it needs: success, cancellation,
 * time-out, or failure with a code and message.
 */
package com.app.auth.message;

import com.d.c.threeds.CompletionEventInternal;

/**
 * Receives the outcome of a 3DS challenge. Every method does nothing unless overridden.
 */
public interface ChallengeCallback {

    default void success(String sdkTransactionID, CompletionEventInternal completionEvent) {
    }

    default void cancelled() {
    }

    default void timeOut() {
    }

    default void failure(String code, String message) {
    }

}
