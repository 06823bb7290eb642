package sqip.internal;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Depends on three providers, all of which are resolved again every time get() runs.
 */
public final class OkHttpClientFactory implements dagger.internal.Factory<OkHttpClient> {
  private final Provider<com.f.a.a.c_2> cardTokenizerProvider;

  private final Provider<RequestConfig> requestConfigProvider;

  private final Provider<SessionState> sessionStateProvider;

  public OkHttpClientFactory(Provider<com.f.a.a.c_2> cardTokenizerProvider,
      Provider<RequestConfig> requestConfigProvider, Provider<SessionState> sessionStateProvider) {
    this.cardTokenizerProvider = cardTokenizerProvider;
    this.requestConfigProvider = requestConfigProvider;
    this.sessionStateProvider = sessionStateProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(cardTokenizerProvider, requestConfigProvider, sessionStateProvider);
  }

  public static OkHttpClient provideOkHttpClient(Provider<com.f.a.a.c_2> cardTokenizerProvider,
      Provider<RequestConfig> requestConfigProvider, Provider<SessionState> sessionStateProvider) {
      // The providers are resolved in argument order: card tokenizer first, then request config,
      // then session state.
      return provideOkHttpClient(cardTokenizerProvider.get(), requestConfigProvider.get(), sessionStateProvider.get());
  }

  public static OkHttpClientFactory create(Provider<com.f.a.a.c_2> cardTokenizerProvider,
      Provider<RequestConfig> requestConfigProvider, Provider<SessionState> sessionStateProvider) {
    return new OkHttpClientFactory(cardTokenizerProvider, requestConfigProvider, sessionStateProvider);
  }

  public static OkHttpClient provideOkHttpClient(com.f.a.a.c_2 cardTokenizer,
      RequestConfig requestConfig, SessionState sessionState) {  return dagger.internal.Preconditions.checkNotNull(SqipModule.provideOkHttpClient(cardTokenizer, requestConfig, sessionState), "Cannot return null from a non-@Nullable @Provides method");  }
}
