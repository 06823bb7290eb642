/*
 * Supplies the VerificationManager that Verifier calls to create and then update a verification.
 * Its inputs are a converter for VerificationResponse bodies, the VerificationAnalyticsApi and
 * VerificationApi proxies, connectivity, Resources and device info. VerificationConverterFactory,
 * AnalyticsApiFactory and VerificationApiFactory each build one of the first three from a
 * Retrofit.
 */
package sqip.internal.verification;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

import sqip.internal.ConnectivityMonitor;
import sqip.internal.DeviceInfoProvider;
import sqip.internal.verification.manager.VerificationManager;
import sqip.internal.verification.request.VerificationAnalyticsApi;
import sqip.internal.verification.update.VerificationApi;

/**
 * Each get() builds a new VerificationManager, reading every provider at that moment in argument
 * order.
 */
public final class VerificationManagerFactory implements Factory<VerificationManager> {
  private final Provider<Converter<ResponseBody, VerificationResponse>> converterProvider;

  /**
   * createApiProvider yields the VerificationAnalyticsApi that AnalyticsApiFactory builds, the
   * constructor's second argument.
   */
  private final Provider<VerificationAnalyticsApi> createApiProvider;

  /**
   * updateApiProvider yields the VerificationApi that VerificationApiFactory builds, the
   * constructor's third argument.
   */
  private final Provider<VerificationApi> updateApiProvider;

  private final Provider<ConnectivityMonitor> connectivityMonitorProvider;

  private final Provider<Resources> resourcesProvider;

  /**
   * A provider of DeviceInfoProvider: get() calls its get() once and passes the resulting
   * DeviceInfoProvider to the manager.
   */
  private final Provider<DeviceInfoProvider> deviceInfoProvider;

  public VerificationManagerFactory(
      Provider<Converter<ResponseBody, VerificationResponse>> converterProvider,
      Provider<VerificationAnalyticsApi> createApiProvider,
      Provider<VerificationApi> updateApiProvider,
      Provider<ConnectivityMonitor> connectivityMonitorProvider,
      Provider<Resources> resourcesProvider, Provider<DeviceInfoProvider> deviceInfoProvider) {
    this.converterProvider = converterProvider;
    this.createApiProvider = createApiProvider;
    this.updateApiProvider = updateApiProvider;
    this.connectivityMonitorProvider = connectivityMonitorProvider;
    this.resourcesProvider = resourcesProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public VerificationManager get() {
    // If any provider throws, construction stops and the values already resolved are dropped.
    return new VerificationManager(converterProvider.get(), createApiProvider.get(),
        updateApiProvider.get(), connectivityMonitorProvider.get(), resourcesProvider.get(),
        deviceInfoProvider.get());
  }

  public static VerificationManagerFactory create(
      Provider<Converter<ResponseBody, VerificationResponse>> converterProvider,
      Provider<VerificationAnalyticsApi> createApiProvider,
      Provider<VerificationApi> updateApiProvider,
      Provider<ConnectivityMonitor> connectivityMonitorProvider,
      Provider<Resources> resourcesProvider, Provider<DeviceInfoProvider> deviceInfoProvider) {
    // Only stores the providers; nothing is resolved until get().
    return new VerificationManagerFactory(converterProvider, createApiProvider, updateApiProvider,
        connectivityMonitorProvider, resourcesProvider, deviceInfoProvider);
  }
}
