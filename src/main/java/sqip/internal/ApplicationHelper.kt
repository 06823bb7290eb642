/*
 * Process-wide holder: initialize stores the Application, getApplication returns it and gives null
 * until then, and a second initialize replaces the first.
 */
package sqip.internal

import android.app.Application
import android.content.res.Resources

/**
 * Holds the Application the app hands in once, from its Application.onCreate(), before it builds a
 * component.
 */
object ApplicationHelper {
  private var application: Application? = null

  @JvmStatic
  fun initialize(application: Application) {
    this.application = application
  }

  @JvmStatic
  fun getApplication(): Application? = application

  /**
   * Reads resources from the Application passed in, not the stored one, so it works before
   * initialize.
   */
  @JvmStatic
  fun getResources(application: Application): Resources = application.resources
}
