/*
 * Supplies a Retrofit to the graph. get() passes the three providers to the provider overload of
 * provideRetrofit, which resolves them and calls the value overload; that overload builds through
 * SqipModule.provideRetrofit and rejects a null result. No instance is kept, so every get() builds
 * a new Retrofit with its own converter factory. Any sharing comes from the component wrapping
 * this factory.
 */
package sqip.internal;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Combines a client, the Moshi from moshiProvider and a base URL. All three are fetched
 * again on each get().
 */
public final class RetrofitClientFactory implements dagger.internal.Factory<retrofit2.Retrofit> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<com.squareup.moshi.Moshi> moshiProvider;

  private final Provider<String> baseUrlProvider;

  public RetrofitClientFactory(Provider<OkHttpClient> clientProvider,
      Provider<com.squareup.moshi.Moshi> moshiProvider, Provider<String> baseUrlProvider) {
    this.clientProvider = clientProvider;
    this.moshiProvider = moshiProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public retrofit2.Retrofit get() {
    return provideRetrofit(clientProvider, moshiProvider, baseUrlProvider);
  }

  public static retrofit2.Retrofit provideRetrofit(Provider<OkHttpClient> clientProvider,
      Provider<com.squareup.moshi.Moshi> moshiProvider, Provider<String> baseUrlProvider) {  
    // Resolved in argument order: client first, then Moshi, then base URL.
    return provideRetrofit(clientProvider.get(), moshiProvider.get(), baseUrlProvider.get());
  }

  public static RetrofitClientFactory create(Provider<OkHttpClient> clientProvider,
      Provider<com.squareup.moshi.Moshi> moshiProvider, Provider<String> baseUrlProvider) {
    return new RetrofitClientFactory(clientProvider, moshiProvider, baseUrlProvider);
  }

  /**
   * Retrofit.Builder throws IllegalArgumentException for a base URL it cannot parse, or one whose
   * path does not end in a slash, before the null check is reached.
   */
  public static retrofit2.Retrofit provideRetrofit(OkHttpClient client,
      com.squareup.moshi.Moshi moshi, String baseUrl) {  return dagger.internal.Preconditions.checkNotNull(SqipModule.provideRetrofit(client, moshi, baseUrl), "Cannot return null from a non-@Nullable @Provides method");  }
}
