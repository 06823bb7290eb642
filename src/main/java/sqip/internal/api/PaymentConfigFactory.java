/*
 * Supplies the EventLogger.PaymentConfig that logs analytics. get() passes its seven providers to
 * createInstance, which resolves them and calls the PaymentConfig constructor. That constructor
 * takes an ApiService, an executor, the body adapter, Resources, the MessageBus, a Locale and the
 * device id string, in that order. The fields, the constructor and both static methods all follow
 * the same order.
 */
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
public final class PaymentConfigFactory implements
    Factory<EventLogger.PaymentConfig> {
  /**
   * PaymentConfig.log posts each event through this ApiService's logEvent.
   */
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ExecutorService> executorProvider;

  private final Provider<com.squareup.moshi.JsonAdapter<AnalyticsEventBody>> adapterProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<MessageBus> messageBusProvider;

  private final Provider<Locale> localeProvider;

  private final Provider<String> deviceIdProvider;

  /**
   * Only stores the providers; none is called, so building the factory has no side effects.
   */
  public PaymentConfigFactory(Provider<ApiService> apiServiceProvider,
      Provider<ExecutorService> executorProvider,
      Provider<com.squareup.moshi.JsonAdapter<AnalyticsEventBody>> adapterProvider,
      Provider<Resources> resourcesProvider,
      Provider<MessageBus> messageBusProvider, Provider<Locale> localeProvider,
      Provider<String> deviceIdProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.executorProvider = executorProvider;
    this.adapterProvider = adapterProvider;
    this.resourcesProvider = resourcesProvider;
    this.messageBusProvider = messageBusProvider;
    this.localeProvider = localeProvider;
    this.deviceIdProvider = deviceIdProvider;
  }

  /**
   * Every get() resolves all providers again. An unscoped executor provider that calls
   * ApiModule.provideExecutorService directly would hand each new config its own worker thread.
   */
  @Override
  public EventLogger.PaymentConfig get() {
    return createInstance(apiServiceProvider, executorProvider, adapterProvider, resourcesProvider, messageBusProvider,
        localeProvider, deviceIdProvider);
  }

  /**
   * All seven providers are resolved eagerly, in argument order. Unlike DeviceInfoProviderFactory,
   * the Locale is fixed when the config is built. A provider that throws aborts creation.
   */
  public static EventLogger.PaymentConfig createInstance(
      Provider<ApiService> apiServiceProvider, Provider<ExecutorService> executorProvider,
      Provider<com.squareup.moshi.JsonAdapter<AnalyticsEventBody>> adapterProvider,
      Provider<Resources> resourcesProvider, Provider<MessageBus> messageBusProvider,
      Provider<Locale> localeProvider, Provider<String> deviceIdProvider) {
    return new EventLogger.PaymentConfig(apiServiceProvider.get(), executorProvider.get(),
        adapterProvider.get(), resourcesProvider.get(), messageBusProvider.get(),
        localeProvider.get(), deviceIdProvider.get());
  }

  /**
   * Like the constructor, nothing resolves until get().
   */
  public static PaymentConfigFactory create(
      Provider<ApiService> apiServiceProvider, Provider<ExecutorService> executorProvider,
      Provider<com.squareup.moshi.JsonAdapter<AnalyticsEventBody>> adapterProvider,
      Provider<Resources> resourcesProvider, Provider<MessageBus> messageBusProvider,
      Provider<Locale> localeProvider, Provider<String> deviceIdProvider) {
    return new PaymentConfigFactory(apiServiceProvider, executorProvider, adapterProvider, resourcesProvider,
        messageBusProvider, localeProvider, deviceIdProvider);
  }
}
