/*
 * Supplies the Application for Dagger. get() and provideApplication() both end in
 * provideApplicationStatic(), which asks ApplicationHelper for it. create() always hands back the
 * one shared INSTANCE.
 */
package sqip.internal;

import android.app.Application;

public final class ApplicationFactory implements dagger.internal.Factory<Application> {
  private static final ApplicationFactory INSTANCE = new ApplicationFactory();

  @Override
  public Application get() {
    return provideApplication();
  }

  public static Application provideApplication() {  
    return provideApplicationStatic();
  }

  public static ApplicationFactory create() {
    return INSTANCE;
  }

  /**
   * If ApplicationHelper returns null, checkNotNull throws NullPointerException with this message.
   */
  public static Application provideApplicationStatic() {  return dagger.internal.Preconditions.checkNotNull(ApplicationHelper.getApplication(), "Cannot return null from a non-@Nullable @Provides method");  }
}
