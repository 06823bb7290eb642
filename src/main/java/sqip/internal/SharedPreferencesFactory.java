/*
 * Supplies SharedPreferences for Dagger. Each get() resolves the Application provider and passes
 * it to SqipModule.provideSharedPreferences. The static create and provide methods let callers
 * build the factory or the value without an instance.
 */
package sqip.internal;

import android.app.Application;
import android.content.SharedPreferences;

import javax.inject.Provider;

public final class SharedPreferencesFactory implements dagger.internal.Factory<SharedPreferences> {
  private final Provider<Application> applicationProvider;

  public SharedPreferencesFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(applicationProvider);
  }

  public static SharedPreferences provideSharedPreferences(
      Provider<Application> applicationProvider) {  
    // Calls the Application overload below, because the provider returns an Application.
    return provideSharedPreferences(applicationProvider.get());
  }

  public static SharedPreferencesFactory create(Provider<Application> applicationProvider) {
    return new SharedPreferencesFactory(applicationProvider);
  }

  /**
   * A null result from SqipModule throws NullPointerException with this message instead of being
   * returned.
   */
  public static SharedPreferences provideSharedPreferences(Application application) {  return dagger.internal.Preconditions.checkNotNull(SqipModule.provideSharedPreferences(application), "Cannot return null from a non-@Nullable @Provides method");  }
}
