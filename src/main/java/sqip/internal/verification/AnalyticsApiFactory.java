/*
 * Supplies VerificationAnalyticsApi. get() resolves the Retrofit and hands it to
 * provideVerificationAnalyticsApi, which calls Retrofit.create. Each call makes a new proxy over
 * whichever Retrofit the provider returns, so the endpoints resolve against that Retrofit's base
 * URL.
 */
package sqip.internal.verification;

import static dagger.internal.Preconditions.checkNotNull;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

import sqip.internal.verification.request.VerificationAnalyticsApi;

/**
 * Builds the create-verification API from the Retrofit fetched at each get().
 */
public final class AnalyticsApiFactory implements Factory<VerificationAnalyticsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public AnalyticsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VerificationAnalyticsApi get() {
    return provideVerificationAnalyticsApi(retrofitProvider.get());
  }

  public static AnalyticsApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new AnalyticsApiFactory(retrofitProvider);
  }

  public static VerificationAnalyticsApi provideVerificationAnalyticsApi(Retrofit retrofit) {
    // Retrofit.create throws IllegalArgumentException for a type that is not an interface;
    // otherwise it returns a proxy, so the null check does not fire.
    return checkNotNull(retrofit.create(VerificationAnalyticsApi.class), "Cannot return null from a non-@Nullable @Provides method");
  }
}
