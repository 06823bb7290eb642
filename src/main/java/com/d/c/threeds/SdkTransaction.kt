package com.d.c.threeds

import android.app.Activity
import android.app.ProgressDialog
import com.app.auth.message.AuthRequest
import com.app.auth.message.ChallengeCallback

/**
 * 3DS SDK Transaction
 */
interface SdkTransaction {

    /**
     * Creates an authentication request from the transaction's authentication request parameters
     *
     * @return an AuthRequest instance
     */
    fun createAuthenticationRequest(): AuthRequest

    /**
     * Returns the transaction's progress dialog for the given activity.
     *
     * @param activity the activity the dialog belongs to
     * @return a ProgressDialog, or null when the SDK gives none
     */
    fun getProgressView(activity: Activity): ProgressDialog?


    /**
     * Performs a challenge for this transaction.
     *
     *
     * @param activity   the activity the challenge is started from
     * @param parameters the challenge parameters
     * @param callback   receives the result of the challenge
     * @param timeout    the timeout passed to the SDK for the challenge
     */
    fun doChallenge(
        activity: Activity,
        parameters: EMVChallengeParameters,
        callback: ChallengeCallback,
        timeout: Int,
    )

    /**
     * Closes the transaction.
     */
    fun close()

}
