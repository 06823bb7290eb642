package sqip.internal;

import java.util.Locale;

import javax.inject.Provider;

/**
 * Each get() builds a new RequestConfig from the current base URL and Locale.
 */
public final class RequestConfigFactory implements dagger.internal.Factory<RequestConfig> {
  private final Provider<String> baseUrlProvider;

  private final Provider<Locale> localeProvider;

  public RequestConfigFactory(Provider<String> baseUrlProvider, Provider<Locale> localeProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public RequestConfig get() {
    return provideRequestConfig(baseUrlProvider, localeProvider);
  }

  public static RequestConfig provideRequestConfig(Provider<String> baseUrlProvider,
      Provider<Locale> localeProvider) {  
    // The base URL is resolved before the Locale. A constructor never yields null, so no null
    // message is needed.
    return new RequestConfig(baseUrlProvider.get(), localeProvider.get());
  }

  public static RequestConfigFactory create(Provider<String> baseUrlProvider,
      Provider<Locale> localeProvider) {
    return new RequestConfigFactory(baseUrlProvider, localeProvider);
  }
}
