/*
 * Turns an OkHttpClient, a Moshi and a base URL into a Retrofit through ApiModule.provideRetrofit,
 * either via get() on a factory instance or via the static helpers for callers holding providers
 * or plain values.
 */
package sqip.internal.api;

import static dagger.internal.Preconditions.checkNotNull;

import dagger.internal.Factory;

import retrofit2.Retrofit;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Unscoped: each get() reads the client, Moshi and base URL providers again and calls
 * ApiModule.provideRetrofit.
 */
public final class RetrofitFactory implements Factory<Retrofit> {
  /**
   * These are held as providers rather than values, so each get() sees whatever the injected
   * providers return, memoized or not.
   */
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<com.squareup.moshi.Moshi> moshiProvider;

  private final Provider<String> baseUrlProvider;

  public RetrofitFactory(Provider<OkHttpClient> clientProvider,
      Provider<com.squareup.moshi.Moshi> moshiProvider,
      Provider<String> baseUrlProvider) {
    this.clientProvider = clientProvider;
    this.moshiProvider = moshiProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public Retrofit get() {
    return provideFromProviders(clientProvider, moshiProvider, baseUrlProvider);
  }

  public static Retrofit provideFromProviders(Provider<OkHttpClient> clientProvider,
      Provider<com.squareup.moshi.Moshi> moshiProvider, Provider<String> baseUrlProvider) {
    // The providers are read in the order client, Moshi, base URL, each once per call; with
    // VerificationComponent's DoubleCheck providers this yields the same client and Moshi each
    // time.
    return provideRetrofit(clientProvider.get(), moshiProvider.get(), baseUrlProvider.get());
  }

  /**
   * Works the same as the constructor and returns a new factory on each call, unlike
   * ExecutorFactory's shared instance.
   */
  public static RetrofitFactory createFactory(Provider<OkHttpClient> clientProvider,
      Provider<com.squareup.moshi.Moshi> moshiProvider,
      Provider<String> baseUrlProvider) {
    return new RetrofitFactory(clientProvider, moshiProvider, baseUrlProvider);
  }

  /**
   * A null from ApiModule is rejected with NullPointerException. VerificationComponent supplies
   * primaryBaseUrlProvider as baseUrlProvider.
   */
  public static Retrofit provideRetrofit(OkHttpClient client, com.squareup.moshi.Moshi moshi, String baseUrl) {
    return checkNotNull(ApiModule.provideRetrofit(client, moshi, baseUrl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
