/*
 * Assembles the card-data object graph and hands out CardDataSource instances through
 * getCardDataSource(). initialize() wires every long-lived dependency once into DoubleCheck
 * providers, which keep their first result for the life of this component, so the HTTP client,
 * Retrofit, response converter and card repository are shared across calls. The connectivity
 * monitor, resources and device info provider are instead rebuilt by the private helpers on each
 * getCardDataSource() call. Builder carries no settings, and each build() yields a separate
 * component with its own set of shared instances.
 */
package sqip.internal;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.ConnectivityManager;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import sqip.internal.card.CardRepositoryFactory;
import sqip.internal.card.CardRepository;
import sqip.internal.api.CardResponse;
import sqip.internal.card.data.CardDataSource;

public final class CardDataComponent implements CardDataProvider{
  private Provider<com.f.a.a.UserAgent> userAgentProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<String> deviceIdProvider;

  private LocaleFactory localeFactory;

  private RequestConfigFactory requestConfigFactory;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<com.squareup.moshi.Moshi> moshiProvider;

  private Provider<String> secondaryBaseUrlProvider;

  private Provider<retrofit2.Retrofit> retrofitProvider;

  private Provider<retrofit2.Converter<ResponseBody, CardResponse>> responseConverterProvider;

  private Provider<CardRepository> cardRepositoryProvider;

  private Provider<ConnectivityManager> connectivityManagerProvider;

  private Provider<String> installerPackageNameProvider;

  /**
   * A new monitor is built on each call, wrapping the one ConnectivityManager memoized for this
   * component.
   */
  private ConnectivityMonitor createConnectivityMonitor() {
    return new ConnectivityMonitor(connectivityManagerProvider.get());
  }

  private Resources getResources() {
    return ResourcesFactory.provideResources(ApplicationFactory.provideApplication());
  }

  /**
   * Built fresh on each call, but the installer package name and device ID come from memoized
   * providers, so repeated calls pass the same values.
   */
  private DeviceInfoProvider createDeviceInfoProvider() {
    return new DeviceInfoProvider(installerPackageNameProvider.get(), localeFactory, ApplicationFactory.provideApplication(),
        deviceIdProvider.get());
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private Builder() {
    }

    public CardDataProvider build() {
      return new CardDataComponent(this);
    }
  }

  private CardDataComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Order matters: each provider field is passed by value to the factories after it, so a field
   * must be assigned before any line that uses it, or the dependant would capture null.
   */
  private void initialize(final Builder builder) {
    this.userAgentProvider = DoubleCheck.provider(UserAgentFactory.create(ApplicationFactory.create()));
    this.sharedPreferencesProvider = DoubleCheck.provider(SharedPreferencesFactory.create(ApplicationFactory.create()));
    this.deviceIdProvider = DoubleCheck.provider(DeviceIdFactory.create(this.sharedPreferencesProvider));
    this.localeFactory = LocaleFactory.create(ApplicationFactory.create());
    this.requestConfigFactory = RequestConfigFactory.create(deviceIdProvider, localeFactory);
    this.okHttpClientProvider = DoubleCheck.provider(OkHttpClientFactory.create(this.userAgentProvider, requestConfigFactory, SessionStateFactory.create()));
    this.moshiProvider = DoubleCheck.provider(MoshiFactory.create());
    this.secondaryBaseUrlProvider = DoubleCheck.provider(SecondaryBaseUrlFactory.create());
    this.retrofitProvider = DoubleCheck.provider(RetrofitClientFactory.create(okHttpClientProvider, moshiProvider, secondaryBaseUrlProvider));
    // The converter and the repository both draw on the one Retrofit instance, which is bound to
    // secondaryBaseUrlProvider.
    this.responseConverterProvider = DoubleCheck.provider(ResponseConverterFactory.create(retrofitProvider));
    this.cardRepositoryProvider = DoubleCheck.provider(CardRepositoryFactory.create(retrofitProvider));
    this.connectivityManagerProvider = DoubleCheck.provider(ConnectivityManagerFactory.create(ApplicationFactory.create()));
    this.installerPackageNameProvider = DoubleCheck.provider(InstallerPackageNameFactory.create(ApplicationFactory.create()));
  }

  @Override
  public CardDataSource getCardDataSource() {
    return new CardDataSource(responseConverterProvider.get(),cardRepositoryProvider.get(),createConnectivityMonitor(),getResources(),createDeviceInfoProvider());
  }

}
