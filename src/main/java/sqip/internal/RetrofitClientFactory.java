package sqip.internal;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Combines a client, the value from converterFactoryProvider and a base URL. All three are fetched
 * again on each get().
 */
public final class RetrofitClientFactory implements dagger.internal.Factory<retrofit2.Retrofit> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<com.squareup.moshi.Moshi> converterFactoryProvider;

  private final Provider<String> baseUrlProvider;

  public RetrofitClientFactory(Provider<OkHttpClient> clientProvider,
      Provider<com.squareup.moshi.Moshi> converterFactoryProvider, Provider<String> baseUrlProvider) {
    this.clientProvider = clientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public retrofit2.Retrofit get() {
    return provideRetrofit(clientProvider, converterFactoryProvider, baseUrlProvider);
  }

  public static retrofit2.Retrofit provideRetrofit(Provider<OkHttpClient> clientProvider,
      Provider<com.squareup.moshi.Moshi> converterFactoryProvider, Provider<String> baseUrlProvider) {  
    // Resolved in argument order: client first, then converter factory, then base URL.
    return provideRetrofit(clientProvider.get(), converterFactoryProvider.get(), baseUrlProvider.get());
  }

  public static RetrofitClientFactory create(Provider<OkHttpClient> clientProvider,
      Provider<com.squareup.moshi.Moshi> converterFactoryProvider, Provider<String> baseUrlProvider) {
    return new RetrofitClientFactory(clientProvider, converterFactoryProvider, baseUrlProvider);
  }

  public static retrofit2.Retrofit provideRetrofit(OkHttpClient client,
      com.squareup.moshi.Moshi converterFactory, String baseUrl) {  return dagger.internal.Preconditions.checkNotNull(SqipModule.provideRetrofit(client, converterFactory, baseUrl), "Cannot return null from a non-@Nullable @Provides method");  }
}
