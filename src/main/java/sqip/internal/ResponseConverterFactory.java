package sqip.internal;

import javax.inject.Provider;

import okhttp3.ResponseBody;

/**
 * Stores the provider rather than its value, so the session is fetched anew each time get() runs.
 */
public final class ResponseConverterFactory implements dagger.internal.Factory<retrofit2.Converter<ResponseBody, sqip.internal.api.CardResponseParser>> {
  private final Provider<retrofit2.Retrofit> sessionProvider;

  public ResponseConverterFactory(Provider<retrofit2.Retrofit> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public retrofit2.Converter<ResponseBody, sqip.internal.api.CardResponseParser> get() {
    return provideCardResponseConverter(sessionProvider);
  }

  public static retrofit2.Converter<ResponseBody, sqip.internal.api.CardResponseParser> provideCardResponseConverter(
      Provider<retrofit2.Retrofit> sessionProvider) {  
    // Resolves the provider at call time, then builds the converter from that value.
    return provideCardResponseConverter(sessionProvider.get());
  }

  public static ResponseConverterFactory create(Provider<retrofit2.Retrofit> sessionProvider) {
    return new ResponseConverterFactory(sessionProvider);
  }

  public static retrofit2.Converter<ResponseBody, sqip.internal.api.CardResponseParser> provideCardResponseConverter(
      retrofit2.Retrofit session) {  return dagger.internal.Preconditions.checkNotNull(SqipModule.provideCardResponseConverter(session), "Cannot return null from a non-@Nullable @Provides method");  }
}
