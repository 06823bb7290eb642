package sqip.internal;

import javax.inject.Provider;

import okhttp3.ResponseBody;

/**
 * Stores the provider rather than its value, so the session is fetched anew each time get() runs.
 */
public final class ResponseConverterFactory implements i.a.b_2<g.f_2<ResponseBody, sqip.internal.api.CardResponseParser>> {
  private final Provider<g.s> sessionProvider;

  public ResponseConverterFactory(Provider<g.s> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public g.f_2<ResponseBody, sqip.internal.api.CardResponseParser> get() {
    return provideCardResponseConverter(sessionProvider);
  }

  public static g.f_2<ResponseBody, sqip.internal.api.CardResponseParser> provideCardResponseConverter(
      Provider<g.s> sessionProvider) {  
    // Resolves the provider at call time, then builds the converter from that value.
    return provideCardResponseConverter(sessionProvider.get());
  }

  public static ResponseConverterFactory create(Provider<g.s> sessionProvider) {
    return new ResponseConverterFactory(sessionProvider);
  }

  public static g.f_2<ResponseBody, sqip.internal.api.CardResponseParser> provideCardResponseConverter(
      g.s session) {  return i.a.d_2.a(SqipModule.provideCardResponseConverter(session), "Cannot return null from a non-@Nullable @Provides method");  }
}
