/*
 * Wires the dependencies behind a Verifier and returns that Verifier from getVerifier().
 * initialize() builds two Retrofit stacks over one shared OkHttpClient and Moshi. The stack on the
 * secondary base URL feeds the verification converter and the analytics and verification APIs used
 * by the VerificationManager. The stack on the primary base URL feeds ApiService, which joins the
 * executor, analytics adapter and message bus to form the payment config. The manager, challenge
 * launcher and payment config are then combined into the Verifier, and fields must be assigned in
 * dependency order because each provider is captured when it is passed on.
 */
package sqip.internal;

import android.content.SharedPreferences;
import android.net.ConnectivityManager;

import dagger.internal.DoubleCheck;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import sqip.internal.api.ApiAdapterFactory;
import sqip.internal.api.ApiService;
import sqip.internal.api.ApiServiceFactory;
import sqip.internal.api.EventLogger;
import sqip.internal.api.ExecutorFactory;
import sqip.internal.api.PaymentConfigFactory;
import sqip.internal.api.AnalyticsEventBody;
import sqip.internal.api.RetrofitFactory;
import sqip.internal.verification.AnalyticsApiFactory;
import sqip.internal.verification.ChallengeLauncherFactory;
import sqip.internal.verification.VerificationApiFactory;
import sqip.internal.verification.VerificationConverterFactory;
import sqip.internal.verification.VerificationManagerFactory;
import sqip.internal.verification.VerificationResponse;
import sqip.internal.verification.Verifier;
import sqip.internal.verification.VerifierFactory;
import sqip.internal.verification.request.VerificationAnalyticsApi;
import sqip.internal.verification.update.VerificationApi;
import sqip.internal.verification.challenge.ChallengeLauncher;
import sqip.internal.verification.manager.VerificationManager;

/**
 * Builds the object graph behind getVerifier(). Providers wrapped in DoubleCheck hand out one
 * shared instance per component. The bare factory fields (locale, request config, connectivity
 * monitor, resources, device info provider, message bus) produce a new value on each use.
 */
public final class VerificationComponent implements VerifierProvider{
  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<String> deviceIdProvider;

  private LocaleFactory localeFactory;

  private RequestConfigFactory requestConfigFactory;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<com.squareup.moshi.Moshi> moshiProvider;

  private Provider<retrofit2.Retrofit> retrofitProvider;

  private Provider<retrofit2.Converter<ResponseBody, VerificationResponse>> verificationConverterProvider;

  private Provider<VerificationAnalyticsApi> verificationAnalyticsApiProvider;

  private Provider<VerificationApi> verificationApiProvider;

  private Provider<ConnectivityManager> connectivityManagerProvider;

  private ConnectivityMonitorFactory connectivityMonitorFactory;

  private ResourcesFactory resourcesFactory;

  private DeviceInfoProviderFactory deviceInfoProviderFactory;

  private Provider<VerificationManager> verificationManagerProvider;

  private Provider<ChallengeLauncher> challengeLauncherProvider;

  private Provider<ApiService> apiServiceProvider;

  /**
   * There is one executor per component, since ExecutorFactory itself calls ApiModule anew on each
   * get().
   */
  private Provider<ExecutorService> executorServiceProvider;

  private Provider<com.squareup.moshi.JsonAdapter<AnalyticsEventBody>> apiAdapterProvider;

  private MessageBusFactory messageBusFactory;

  private Provider<EventLogger.PaymentConfig> paymentConfigProvider;

  /**
   * Memoized, so getVerifier() returns the same Verifier for the life of this component.
   */
  private Provider<Verifier> verifierProvider;

  public static Builder builder() {
    return new Builder();
  }

  private Provider<String> secondaryBaseUrlProvider;

  private Provider<String> installerPackageNameProvider;

  private Provider<String> primaryBaseUrlProvider;

  private Provider<retrofit2.Retrofit> apiRetrofitProvider;

  private Provider<com.f.a.a.UserAgent> userAgentProvider;

  public static final class Builder {
    private Builder() {
    }

    public VerifierProvider build() {
      return new VerificationComponent(this);
    }
  }

  /**
   * The Builder holds no settings, so the argument is only passed through to initialize().
   */
  private VerificationComponent(Builder builder) {
    initialize(builder);
  }

  // An implementation provider is handed over raw where its interface type is expected.
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // DoubleCheck defers each object until its first get() and caches it after that, so the graph
    // below is built on demand from getVerifier().
    this.userAgentProvider = DoubleCheck.provider(UserAgentFactory.create(ApplicationFactory.create()));
    this.sharedPreferencesProvider = DoubleCheck.provider(SharedPreferencesFactory.create(ApplicationFactory.create()));
    // Needs sharedPreferencesProvider from the line above; swapping the two lines would hand
    // DeviceIdFactory a null provider.
    this.deviceIdProvider = DoubleCheck.provider(DeviceIdFactory.create(this.sharedPreferencesProvider));
    this.localeFactory = LocaleFactory.create(ApplicationFactory.create());
    // Depends on both deviceIdProvider and localeFactory, so it must follow them.
    this.requestConfigFactory = RequestConfigFactory.create(deviceIdProvider, localeFactory);
    // This one memoized client and moshiProvider feed both service stacks built below.
    this.okHttpClientProvider = DoubleCheck.provider(OkHttpClientFactory.create(this.userAgentProvider, requestConfigFactory, SessionStateFactory.create()));
    this.moshiProvider = DoubleCheck.provider(MoshiFactory.create());
    this.secondaryBaseUrlProvider = DoubleCheck.provider(SecondaryBaseUrlFactory.create());
    // Stack for the verification APIs, built on secondaryBaseUrlProvider. The converter, analytics
    // and verification providers below all share this one instance.
    this.retrofitProvider = DoubleCheck.provider(RetrofitClientFactory.create(okHttpClientProvider, moshiProvider, secondaryBaseUrlProvider));
    this.verificationConverterProvider = DoubleCheck.provider(VerificationConverterFactory.create(retrofitProvider));
    this.verificationAnalyticsApiProvider = DoubleCheck.provider(AnalyticsApiFactory.create(retrofitProvider));
    this.verificationApiProvider = DoubleCheck.provider(VerificationApiFactory.create(retrofitProvider));
    // The one ConnectivityManager for this component; connectivityMonitorFactory on the next line
    // reads it through this provider.
    this.connectivityManagerProvider = DoubleCheck.provider(ConnectivityManagerFactory.create(ApplicationFactory.create()));
    this.connectivityMonitorFactory = ConnectivityMonitorFactory.create(connectivityManagerProvider);
    // This bare factory is shared by the manager, the payment config and the Verifier, and its
    // value is not cached here.
    this.resourcesFactory = ResourcesFactory.create(ApplicationFactory.create());
    this.installerPackageNameProvider = DoubleCheck.provider(InstallerPackageNameFactory.create(ApplicationFactory.create()));
    // Uses installerPackageNameProvider, which must be assigned on the line above.
    this.deviceInfoProviderFactory = DeviceInfoProviderFactory.createFactory(installerPackageNameProvider, localeFactory, ApplicationFactory.create(), deviceIdProvider);
    // The manager gets the three secondary-stack providers plus the bare connectivity, resources
    // and device info factories; as a memoized provider it is built once per component.
    this.verificationManagerProvider = DoubleCheck.provider(VerificationManagerFactory.create(verificationConverterProvider, verificationAnalyticsApiProvider, verificationApiProvider, connectivityMonitorFactory, resourcesFactory, deviceInfoProviderFactory));
    this.challengeLauncherProvider = DoubleCheck.provider(ChallengeLauncherFactory.create());
    // Must come before apiRetrofitProvider, which captures it a few lines below.
    this.primaryBaseUrlProvider = DoubleCheck.provider(PrimaryBaseUrlFactory.create());
    // A second, separate stack built on primaryBaseUrlProvider. It shares okHttpClientProvider and
    // moshiProvider with the stack above, so both use one client instance.
    this.apiRetrofitProvider = DoubleCheck.provider(RetrofitFactory.createFactory(okHttpClientProvider, moshiProvider, primaryBaseUrlProvider));
    this.apiServiceProvider = DoubleCheck.provider(ApiServiceFactory.createFactory(apiRetrofitProvider));
    this.executorServiceProvider = DoubleCheck.provider(ExecutorFactory.createFactory());
    // The adapter comes straight from the shared Moshi, not from either Retrofit stack.
    this.apiAdapterProvider = DoubleCheck.provider(ApiAdapterFactory.createFactory(moshiProvider));
    this.messageBusFactory = MessageBusFactory.create(ApplicationFactory.create());
    // The payment config pulls from the primary-URL ApiService and also reuses localeFactory and
    // deviceIdProvider from the request setup above.
    this.paymentConfigProvider = DoubleCheck.provider(PaymentConfigFactory.create(apiServiceProvider, executorServiceProvider, apiAdapterProvider, resourcesFactory, messageBusFactory, localeFactory, deviceIdProvider));
    // The manager, challenge launcher and payment config providers must all be assigned before
    // this line, since the Verifier is the last link in the chain.
    this.verifierProvider = DoubleCheck.provider(VerifierFactory.create(verificationManagerProvider, challengeLauncherProvider, (Provider) paymentConfigProvider, resourcesFactory));
  }

  @Override
  public Verifier getVerifier() {
    // The first call triggers construction of the memoized chain from the Verifier down; later
    // calls return the cached instance.
    return verifierProvider.get();
  }
}
