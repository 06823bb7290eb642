/*
 * Supplies VerificationApi the same way AnalyticsApiFactory supplies its type. get() resolves the
 * Retrofit, and provideVerificationApi calls Retrofit.create on it inside checkNotNull. The
 * endpoints resolve against that Retrofit's base URL.
 */
package sqip.internal.verification;

import static dagger.internal.Preconditions.checkNotNull;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

import sqip.internal.verification.update.VerificationApi;

/**
 * Builds the update-verification API from the Retrofit fetched at each get().
 */
public final class VerificationApiFactory implements Factory<VerificationApi> {
  private final Provider<Retrofit> retrofitProvider;

  public VerificationApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VerificationApi get() {
    return provideVerificationApi(retrofitProvider.get());
  }

  public static VerificationApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new VerificationApiFactory(retrofitProvider);
  }

  public static VerificationApi provideVerificationApi(Retrofit retrofit) {
    // A new proxy is built per call; Retrofit reads each method's annotations when that method is
    // first invoked.
    return checkNotNull(retrofit.create(VerificationApi.class), "Cannot return null from a non-@Nullable @Provides method");
  }
}
