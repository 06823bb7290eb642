package sqip.internal;

import android.app.Application;

import dagger.internal.Factory;

import java.util.Locale;

import javax.inject.Provider;

/**
 * Unscoped: get() builds a new DeviceInfoProvider on each call.
 */
public final class LocaleConfigFactory implements Factory<DeviceInfoProvider> {
  private final Provider<String> appNameProvider;

  private final Provider<Locale> localeProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<String> baseUrlProvider;

  public LocaleConfigFactory(Provider<String> appNameProvider, Provider<Locale> localeProvider,
      Provider<Application> applicationProvider, Provider<String> baseUrlProvider) {
    this.appNameProvider = appNameProvider;
    this.localeProvider = localeProvider;
    this.applicationProvider = applicationProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public DeviceInfoProvider get() {
    return createInstance(appNameProvider, localeProvider, applicationProvider, baseUrlProvider);
  }

  /**
   * The name, application and fourth string are resolved now. localeProvider is handed over
   * unresolved, so the locale is not fixed here.
   */
  public static DeviceInfoProvider createInstance(Provider<String> appNameProvider,
      Provider<Locale> localeProvider, Provider<Application> applicationProvider,
      Provider<String> baseUrlProvider) {
    return new DeviceInfoProvider(
        appNameProvider.get(), localeProvider, applicationProvider.get(), baseUrlProvider.get());
  }

  public static LocaleConfigFactory createFactory(Provider<String> appNameProvider,
      Provider<Locale> localeProvider, Provider<Application> applicationProvider,
      Provider<String> baseUrlProvider) {
    return new LocaleConfigFactory(appNameProvider, localeProvider, applicationProvider, baseUrlProvider);
  }
}
