package sqip.internal.verification.challenge

import android.app.Activity
import sqip.internal.api.EventLogger
import sqip.internal.verification.model.NudataVerificationStatus

internal interface ChallengeLauncher {
    /**
     * Runs the challenge at challengeUrl, logs its events and reports its outcome to callback.
     */
    fun launch(
        activity: Activity,
        challengeUrl: String,
        eventLogger: EventLogger,
        callback: (String, NudataVerificationStatus) -> Unit
    )
}
