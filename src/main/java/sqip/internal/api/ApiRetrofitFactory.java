package sqip.internal.api;

import static dagger.internal.Preconditions.checkNotNull;

import com.f.b.s;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The converter is fetched from its provider at each get(), not when this factory is constructed.
 */
public final class ApiRetrofitFactory implements Factory<com.f.b.f_2<RetrofitApi>> {
  private final Provider<s> sharedRetrofitProvider;

  public ApiRetrofitFactory(Provider<s> sharedRetrofitProvider) {
    this.sharedRetrofitProvider = sharedRetrofitProvider;
  }

  @Override
  public com.f.b.f_2<RetrofitApi> get() {
    return provideFromProvider(sharedRetrofitProvider);
  }

  public static com.f.b.f_2<RetrofitApi> provideFromProvider(Provider<s> provider) {
    return provideChecked(provider.get());
  }

  /**
   * checkNotNull turns a null from ApiModule into a NullPointerException with this message here,
   * rather than a later failure in the consumer.
   */
  public static com.f.b.f_2<RetrofitApi> provideChecked(s converter) {
    return checkNotNull(ApiModule.provideApiAdapter(converter), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiRetrofitFactory createFactory(Provider<s> sharedRetrofitProvider) {
    return new ApiRetrofitFactory(sharedRetrofitProvider);
  }
}
