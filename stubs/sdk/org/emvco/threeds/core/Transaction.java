/*
 * Stand-in for the outside 3DS SDK, which cannot be had here: only the members this library
 * calls, doing the plain work from their inputs. No challenge screen, no directory server
 * cryptography.
 */
package org.emvco.threeds.core;

import android.app.Activity;
import android.app.ProgressDialog;

import org.emvco.threeds.core.exceptions.InvalidInputException;

public class Transaction {
    /** EMV 3DS asks for a challenge timeout of at least five minutes. */
    private static final int MIN_TIMEOUT_MINUTES = 5;

    private final AuthenticationRequestParameters parameters;
    private boolean closed;

    Transaction(AuthenticationRequestParameters parameters) {
        this.parameters = parameters;
    }

    public AuthenticationRequestParameters getAuthenticationRequestParameters() {
        return parameters;
    }

    public ProgressDialog getProgressView(Activity activity) {
        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setIndeterminate(true);
        return dialog;
    }

    /**
     * Completes with status "Y" when the parameters carry the ACS and server transaction ids and
     * the signed content; reports a runtime error naming what is missing otherwise.
     */
    public void doChallenge(Activity activity, ChallengeParameters challengeParameters,
            ChallengeStatusReceiver receiver, int timeout) {
        if (closed || timeout < MIN_TIMEOUT_MINUTES) {
            throw new InvalidInputException(closed ? "The transaction is closed"
                    : "The timeout must be at least " + MIN_TIMEOUT_MINUTES + " minutes", null);
        }
        String missing = isEmpty(challengeParameters.getAcsTransactionID()) ? "acsTransactionID"
                : isEmpty(challengeParameters.get3DSServerTransactionID()) ? "threeDSServerTransactionID"
                : isEmpty(challengeParameters.getAcsSignedContent()) ? "acsSignedContent" : null;
        // The receiver hears the result before doChallenge returns, on the caller's thread; an EMV
        // 3DS SDK calls it only when the challenge screens end.
        if (missing != null) {
            receiver.runtimeError(new RuntimeErrorEvent("201", "Missing " + missing));
        } else {
            receiver.completed(new CompletionEvent(parameters.getSdkTransactionID(), "Y"));
        }
    }

    public void close() {
        closed = true;
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
