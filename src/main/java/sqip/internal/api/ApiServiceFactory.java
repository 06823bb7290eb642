/*
 * Supplies ApiService by reading the Retrofit provider on each get() and passing that Retrofit to
 * ApiModule.provideApiService. Nothing is cached here; VerificationComponent wraps this factory in
 * DoubleCheck to get one instance.
 */
package sqip.internal.api;

import static dagger.internal.Preconditions.checkNotNull;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServiceFactory implements Factory<ApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    return provideFromProvider(retrofitProvider);
  }

  public static ApiService provideFromProvider(Provider<Retrofit> provider) {
    return provideChecked(provider.get());
  }

  public static ApiService provideChecked(Retrofit retrofit) {
    // checkNotNull throws NullPointerException with this message if the module returns null.
    return checkNotNull(ApiModule.provideApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiServiceFactory createFactory(Provider<Retrofit> retrofitProvider) {
    return new ApiServiceFactory(retrofitProvider);
  }
}
