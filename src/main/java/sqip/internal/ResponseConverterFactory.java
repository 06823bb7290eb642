/*
 * Supplies Dagger with a converter that turns an OkHttp ResponseBody into a CardResponse. get()
 * passes the provider's Retrofit to SqipModule.provideCardResponseConverter and returns the
 * converter it builds. The static create and provide methods let callers get the factory or the
 * converter without holding an instance.
 */
package sqip.internal;

import javax.inject.Provider;

import okhttp3.ResponseBody;

/**
 * Stores the provider rather than its value, so the Retrofit is fetched anew each time get() runs.
 */
public final class ResponseConverterFactory implements dagger.internal.Factory<retrofit2.Converter<ResponseBody, sqip.internal.api.CardResponse>> {
  private final Provider<retrofit2.Retrofit> retrofitProvider;

  public ResponseConverterFactory(Provider<retrofit2.Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public retrofit2.Converter<ResponseBody, sqip.internal.api.CardResponse> get() {
    return provideCardResponseConverter(retrofitProvider);
  }

  public static retrofit2.Converter<ResponseBody, sqip.internal.api.CardResponse> provideCardResponseConverter(
      Provider<retrofit2.Retrofit> retrofitProvider) {  
    // Resolves to the Retrofit overload below, not this method again, because
    // retrofitProvider.get() returns a Retrofit.
    return provideCardResponseConverter(retrofitProvider.get());
  }

  public static ResponseConverterFactory create(Provider<retrofit2.Retrofit> retrofitProvider) {
    return new ResponseConverterFactory(retrofitProvider);
  }

  /**
   * A null converter from SqipModule throws NullPointerException with this message.
   */
  public static retrofit2.Converter<ResponseBody, sqip.internal.api.CardResponse> provideCardResponseConverter(
      retrofit2.Retrofit retrofit) {  return dagger.internal.Preconditions.checkNotNull(SqipModule.provideCardResponseConverter(retrofit), "Cannot return null from a non-@Nullable @Provides method");  }
}
