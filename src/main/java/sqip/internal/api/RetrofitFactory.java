package sqip.internal.api;

import static dagger.internal.Preconditions.checkNotNull;

import dagger.internal.Factory;

import retrofit2.Retrofit;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Unscoped: each get() reads the client, converter and base URL providers again and calls
 * ApiModule.provideRetrofit.
 */
public final class RetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<com.squareup.moshi.Moshi> converterProvider;

  private final Provider<String> baseUrlProvider;

  public RetrofitFactory(Provider<OkHttpClient> clientProvider,
      Provider<com.squareup.moshi.Moshi> converterProvider,
      Provider<String> baseUrlProvider) {
    this.clientProvider = clientProvider;
    this.converterProvider = converterProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public Retrofit get() {
    return provideFromProviders(clientProvider, converterProvider, baseUrlProvider);
  }

  public static Retrofit provideFromProviders(Provider<OkHttpClient> clientProvider,
      Provider<com.squareup.moshi.Moshi> converterProvider, Provider<String> baseUrlProvider) {
    return provideRetrofit(clientProvider.get(), converterProvider.get(), baseUrlProvider.get());
  }

  public static RetrofitFactory createFactory(Provider<OkHttpClient> clientProvider,
      Provider<com.squareup.moshi.Moshi> converterProvider,
      Provider<String> baseUrlProvider) {
    return new RetrofitFactory(clientProvider, converterProvider, baseUrlProvider);
  }

  /**
   * A null from ApiModule is rejected with NullPointerException. VerificationComponent supplies
   * primaryStringProvider as baseUrlProvider.
   */
  public static Retrofit provideRetrofit(OkHttpClient client, com.squareup.moshi.Moshi converter, String baseUrl) {
    return checkNotNull(ApiModule.provideRetrofit(client, converter, baseUrl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
