/*
 * Injection factory for DeviceInfoProvider: the constructor and createFactory only store four
 * providers, get() forwards to createInstance, and createInstance resolves three of them and
 * builds the provider. No result is cached.
 */
package sqip.internal;

import android.app.Application;

import dagger.internal.Factory;

import java.util.Locale;

import javax.inject.Provider;

/**
 * Unscoped: get() builds a new DeviceInfoProvider on each call.
 */
public final class DeviceInfoProviderFactory implements Factory<DeviceInfoProvider> {
  private final Provider<String> installerPackageNameProvider;

  private final Provider<Locale> localeProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<String> deviceIdProvider;

  /**
   * Two parameters are Provider<String>, the installer package name first and the device id last,
   * so swapping them still compiles and silently mixes the values.
   */
  public DeviceInfoProviderFactory(Provider<String> installerPackageNameProvider, Provider<Locale> localeProvider,
      Provider<Application> applicationProvider, Provider<String> deviceIdProvider) {
    this.installerPackageNameProvider = installerPackageNameProvider;
    this.localeProvider = localeProvider;
    this.applicationProvider = applicationProvider;
    this.deviceIdProvider = deviceIdProvider;
  }

  @Override
  public DeviceInfoProvider get() {
    return createInstance(installerPackageNameProvider, localeProvider, applicationProvider, deviceIdProvider);
  }

  /**
   * The installer package name, application and device id are resolved now. localeProvider is
   * handed over unresolved, so the locale is not fixed here.
   */
  public static DeviceInfoProvider createInstance(Provider<String> installerPackageNameProvider,
      Provider<Locale> localeProvider, Provider<Application> applicationProvider,
      Provider<String> deviceIdProvider) {
    // The installer package name is asked first, then the application, then the device id; if one
    // throws, the later ones are not asked and nothing is built.
    return new DeviceInfoProvider(
        installerPackageNameProvider.get(), localeProvider, applicationProvider.get(), deviceIdProvider.get());
  }

  public static DeviceInfoProviderFactory createFactory(Provider<String> installerPackageNameProvider,
      Provider<Locale> localeProvider, Provider<Application> applicationProvider,
      Provider<String> deviceIdProvider) {
    return new DeviceInfoProviderFactory(installerPackageNameProvider, localeProvider, applicationProvider, deviceIdProvider);
  }
}
