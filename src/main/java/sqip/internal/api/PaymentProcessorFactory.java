package sqip.internal.api;

import android.content.res.Resources;

import dagger.internal.Factory;

import java.util.Locale;
import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

import sqip.internal.MessageBus;

/**
 * Unscoped factory for EventLogger.PaymentConfig. A caller that needs one shared instance must
 * wrap it, as VerificationComponent does with DoubleCheck.
 */
public final class PaymentProcessorFactory implements
    Factory<EventLogger.PaymentConfig> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ExecutorService> executorProvider;

  private final Provider<com.squareup.moshi.JsonAdapter<RetrofitApi>> retrofitProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<MessageBus> settingsProvider;

  private final Provider<Locale> localeProvider;

  private final Provider<String> baseUrlProvider;

  public PaymentProcessorFactory(Provider<ApiService> apiServiceProvider,
      Provider<ExecutorService> executorProvider,
      Provider<com.squareup.moshi.JsonAdapter<RetrofitApi>> retrofitProvider,
      Provider<Resources> resourcesProvider,
      Provider<MessageBus> settingsProvider, Provider<Locale> localeProvider,
      Provider<String> baseUrlProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.executorProvider = executorProvider;
    this.retrofitProvider = retrofitProvider;
    this.resourcesProvider = resourcesProvider;
    this.settingsProvider = settingsProvider;
    this.localeProvider = localeProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public EventLogger.PaymentConfig get() {
    return createInstance(apiServiceProvider, executorProvider, retrofitProvider, resourcesProvider, settingsProvider,
        localeProvider, baseUrlProvider);
  }

  /**
   * All seven providers are resolved eagerly, in argument order. Unlike DeviceInfoProviderFactory,
   * the Locale is fixed when the config is built. A provider that throws aborts creation.
   */
  public static EventLogger.PaymentConfig createInstance(
      Provider<ApiService> apiServiceProvider, Provider<ExecutorService> executorProvider,
      Provider<com.squareup.moshi.JsonAdapter<RetrofitApi>> retrofitProvider,
      Provider<Resources> resourcesProvider, Provider<MessageBus> settingsProvider,
      Provider<Locale> localeProvider, Provider<String> baseUrlProvider) {
    return new EventLogger.PaymentConfig(apiServiceProvider.get(), executorProvider.get(),
        retrofitProvider.get(), resourcesProvider.get(), settingsProvider.get(),
        localeProvider.get(), baseUrlProvider.get());
  }

  public static PaymentProcessorFactory create(
      Provider<ApiService> apiServiceProvider, Provider<ExecutorService> executorProvider,
      Provider<com.squareup.moshi.JsonAdapter<RetrofitApi>> retrofitProvider,
      Provider<Resources> resourcesProvider, Provider<MessageBus> settingsProvider,
      Provider<Locale> localeProvider, Provider<String> baseUrlProvider) {
    return new PaymentProcessorFactory(apiServiceProvider, executorProvider, retrofitProvider, resourcesProvider,
        settingsProvider, localeProvider, baseUrlProvider);
  }
}
