/*
 * Supplies a Locale for Dagger by resolving the Application provider on each get() and passing it
 * to SqipModule.provideLocale. The stored provider is only resolved when get() or the provider
 * overload runs.
 */
package sqip.internal;

import android.app.Application;

import java.util.Locale;

import javax.inject.Provider;

public final class LocaleFactory implements dagger.internal.Factory<Locale> {
  private final Provider<Application> applicationProvider;

  public LocaleFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Locale get() {
    return provideLocale(applicationProvider);
  }

  public static Locale provideLocale(Provider<Application> applicationProvider) {  
    // Overload resolution picks the Application version below. A null Locale there throws
    // NullPointerException.
    return provideLocale(applicationProvider.get());
  }

  public static LocaleFactory create(Provider<Application> applicationProvider) {
    return new LocaleFactory(applicationProvider);
  }

  public static Locale provideLocale(Application application) {  return dagger.internal.Preconditions.checkNotNull(SqipModule.provideLocale(application), "Cannot return null from a non-@Nullable @Provides method");  }
}
