package sqip.internal.verification.challenge

import android.app.Activity
import sqip.internal.api.EventLogger
import sqip.internal.verification.model.NudataVerificationStatus

internal interface ChallengeLauncher {
    /**
     * challengeUrl and eventLogger may be null, so implementations must handle their absence.
     */
    fun launch(
        activity: Activity,
        challengeUrl: String?,
        eventLogger: EventLogger?,
        callback: (String, NudataVerificationStatus) -> Unit
    )
}
