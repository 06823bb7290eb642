/*
 * Supplies the converter that turns a ResponseBody into a VerificationResponse. get() resolves the
 * Retrofit, and provideVerificationConverter asks it for a body converter with no annotations,
 * rejecting a null with checkNotNull.
 */
package sqip.internal.verification;

import static dagger.internal.Preconditions.checkNotNull;

import dagger.internal.Factory;

import java.lang.annotation.Annotation;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Reads a VerificationResponse from a response body (the error bodies Retrofit leaves unread).
 * The Retrofit is fetched at each get().
 */
public final class VerificationConverterFactory implements Factory<Converter<ResponseBody, VerificationResponse>> {
  private final Provider<Retrofit> retrofitProvider;

  public VerificationConverterFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Converter<ResponseBody, VerificationResponse> get() {
    return provideVerificationConverter(retrofitProvider.get());
  }

  public static VerificationConverterFactory create(Provider<Retrofit> retrofitProvider) {
    return new VerificationConverterFactory(retrofitProvider);
  }

  public static Converter<ResponseBody, VerificationResponse> provideVerificationConverter(Retrofit retrofit) {
    // Retrofit offers the type to its converter factories in order and throws
    // IllegalArgumentException if none accepts it; with SqipModule's Retrofit, the Moshi converter
    // answers.
    return checkNotNull(retrofit.<VerificationResponse>responseBodyConverter(VerificationResponse.class, new Annotation[0]), "Cannot return null from a non-@Nullable @Provides method");
  }
}
