/*
 * Carries the settings for one authentication run, plus the callback state that ThreeDsHandler
 * fills in on demand and writes back here.
 */
package com.d.c.transport

import android.app.Activity
import com.d.c.threeds.UiCustomizationManager
import java.lang.ref.WeakReference

class AuthenticationRequest(
    val endpoint: String,
    activity: Activity,
    var state: ResponseState? = null,
    directoryServerId: String? = null,
    val dsConfig: DsConfig? = null,
    var timeout: Long = 30,
    var uiCustomization: UiCustomizationManager? = null,
    val httpFactory: ConnectionFactory = UrlConnectionFactory()
) {

    /**
     * The Activity is held weakly so this request does not keep it alive; once it has been
     * collected, ThreeDsHandler reports ACTIVITY_NOT_FOUND.
     */
    private val activityRef: WeakReference<Activity> = WeakReference(activity)

    fun getActivityRef(): WeakReference<Activity> = activityRef

    var directoryServerId: String? = directoryServerId
        private set

    companion object
}
