package sqip.internal;

import java.util.Locale;

import javax.inject.Provider;

/**
 * Each get() builds a new RequestConfig from the current device id and Locale.
 */
public final class RequestConfigFactory implements dagger.internal.Factory<RequestConfig> {
  private final Provider<String> deviceIdProvider;

  private final Provider<Locale> localeProvider;

  public RequestConfigFactory(Provider<String> deviceIdProvider, Provider<Locale> localeProvider) {
    this.deviceIdProvider = deviceIdProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public RequestConfig get() {
    return provideRequestConfig(deviceIdProvider, localeProvider);
  }

  public static RequestConfig provideRequestConfig(Provider<String> deviceIdProvider,
      Provider<Locale> localeProvider) {  
    // The device id is resolved before the Locale. A constructor never yields null, so no null
    // message is needed.
    return new RequestConfig(deviceIdProvider.get(), localeProvider.get());
  }

  public static RequestConfigFactory create(Provider<String> deviceIdProvider,
      Provider<Locale> localeProvider) {
    return new RequestConfigFactory(deviceIdProvider, localeProvider);
  }
}
