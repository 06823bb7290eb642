package sqip.internal.api;

import static dagger.internal.Preconditions.checkNotNull;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The converter is fetched from its provider at each get(), not when this factory is constructed.
 */
public final class ApiRetrofitFactory implements Factory<com.squareup.moshi.JsonAdapter<RetrofitApi>> {
  private final Provider<Moshi> sharedRetrofitProvider;

  public ApiRetrofitFactory(Provider<Moshi> sharedRetrofitProvider) {
    this.sharedRetrofitProvider = sharedRetrofitProvider;
  }

  @Override
  public com.squareup.moshi.JsonAdapter<RetrofitApi> get() {
    return provideFromProvider(sharedRetrofitProvider);
  }

  public static com.squareup.moshi.JsonAdapter<RetrofitApi> provideFromProvider(Provider<Moshi> provider) {
    return provideChecked(provider.get());
  }

  /**
   * checkNotNull turns a null from ApiModule into a NullPointerException with this message here,
   * rather than a later failure in the consumer.
   */
  public static com.squareup.moshi.JsonAdapter<RetrofitApi> provideChecked(Moshi converter) {
    return checkNotNull(ApiModule.provideApiAdapter(converter), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiRetrofitFactory createFactory(Provider<Moshi> sharedRetrofitProvider) {
    return new ApiRetrofitFactory(sharedRetrofitProvider);
  }
}
