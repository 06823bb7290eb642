package sqip.internal;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Combines a client, the value from converterFactoryProvider and a base URL. All three are fetched
 * again on each get().
 */
public final class ApiServiceFactory implements i.a.b_2<g.s> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<com.f.b.s> converterFactoryProvider;

  private final Provider<String> baseUrlProvider;

  public ApiServiceFactory(Provider<OkHttpClient> clientProvider,
      Provider<com.f.b.s> converterFactoryProvider, Provider<String> baseUrlProvider) {
    this.clientProvider = clientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public g.s get() {
    return provideRetrofit(clientProvider, converterFactoryProvider, baseUrlProvider);
  }

  public static g.s provideRetrofit(Provider<OkHttpClient> clientProvider,
      Provider<com.f.b.s> converterFactoryProvider, Provider<String> baseUrlProvider) {  
    // Resolved in argument order: client first, then converter factory, then base URL.
    return provideRetrofit(clientProvider.get(), converterFactoryProvider.get(), baseUrlProvider.get());
  }

  public static ApiServiceFactory create(Provider<OkHttpClient> clientProvider,
      Provider<com.f.b.s> converterFactoryProvider, Provider<String> baseUrlProvider) {
    return new ApiServiceFactory(clientProvider, converterFactoryProvider, baseUrlProvider);
  }

  public static g.s provideRetrofit(OkHttpClient client,
      com.f.b.s converterFactory, String baseUrl) {  return i.a.d_2.a(SqipModule.provideRetrofit(client, converterFactory, baseUrl), "Cannot return null from a non-@Nullable @Provides method");  }
}
