/*
 * Supplies an OkHttpClient for Dagger from three providers: a user agent, a RequestConfig and a
 * SessionState. Each get() resolves all three and hands them to SqipModule.provideOkHttpClient, so
 * the client reflects whatever those providers return at that call. The static create and provide
 * methods let callers obtain the factory or the client without holding an instance.
 */
package sqip.internal;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements dagger.internal.Factory<OkHttpClient> {
  private final Provider<com.f.a.a.UserAgent> userAgentProvider;

  private final Provider<RequestConfig> requestConfigProvider;

  private final Provider<SessionState> sessionStateProvider;

  /**
   * Stores the three providers without resolving them; nothing is fetched until get() or the
   * provider overload runs.
   */
  public OkHttpClientFactory(Provider<com.f.a.a.UserAgent> userAgentProvider,
      Provider<RequestConfig> requestConfigProvider, Provider<SessionState> sessionStateProvider) {
    this.userAgentProvider = userAgentProvider;
    this.requestConfigProvider = requestConfigProvider;
    this.sessionStateProvider = sessionStateProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(userAgentProvider, requestConfigProvider, sessionStateProvider);
  }

  /**
   * Delegates to the three-argument overload below. The two overloads differ only in whether they
   * take providers or already resolved values.
   */
  public static OkHttpClient provideOkHttpClient(Provider<com.f.a.a.UserAgent> userAgentProvider,
      Provider<RequestConfig> requestConfigProvider, Provider<SessionState> sessionStateProvider) {
      // The providers are resolved in argument order: user agent first, then request config,
      // then session state.
      return provideOkHttpClient(userAgentProvider.get(), requestConfigProvider.get(), sessionStateProvider.get());
  }

  public static OkHttpClientFactory create(Provider<com.f.a.a.UserAgent> userAgentProvider,
      Provider<RequestConfig> requestConfigProvider, Provider<SessionState> sessionStateProvider) {
    return new OkHttpClientFactory(userAgentProvider, requestConfigProvider, sessionStateProvider);
  }

  /**
   * A null client from SqipModule throws NullPointerException with this message instead of being
   * returned.
   */
  public static OkHttpClient provideOkHttpClient(com.f.a.a.UserAgent userAgent,
      RequestConfig requestConfig, SessionState sessionState) {  return dagger.internal.Preconditions.checkNotNull(SqipModule.provideOkHttpClient(userAgent, requestConfig, sessionState), "Cannot return null from a non-@Nullable @Provides method");  }
}
