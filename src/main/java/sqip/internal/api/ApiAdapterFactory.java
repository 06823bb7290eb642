/*
 * Supplies the JsonAdapter for AnalyticsEventBody. get() calls provideFromProvider, which resolves
 * the Moshi and passes it to provideChecked, which asks ApiModule for the adapter. With a Moshi
 * holding the Kotlin reflection adapter, the body's property names, device_id included, become the
 * JSON keys as written.
 */
package sqip.internal.api;

import static dagger.internal.Preconditions.checkNotNull;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The Moshi is fetched from its provider at each get(), not when this factory is constructed.
 */
public final class ApiAdapterFactory implements Factory<com.squareup.moshi.JsonAdapter<AnalyticsEventBody>> {
  private final Provider<Moshi> moshiProvider;

  public ApiAdapterFactory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public com.squareup.moshi.JsonAdapter<AnalyticsEventBody> get() {
    return provideFromProvider(moshiProvider);
  }

  public static com.squareup.moshi.JsonAdapter<AnalyticsEventBody> provideFromProvider(Provider<Moshi> provider) {
    return provideChecked(provider.get());
  }

  /**
   * checkNotNull turns a null from ApiModule into a NullPointerException with this message here,
   * rather than a later failure in the consumer.
   */
  public static com.squareup.moshi.JsonAdapter<AnalyticsEventBody> provideChecked(Moshi moshi) {
    return checkNotNull(ApiModule.provideApiAdapter(moshi), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Named createFactory, not create, unlike the other factories here, so callers must use this
   * name.
   */
  public static ApiAdapterFactory createFactory(Provider<Moshi> moshiProvider) {
    return new ApiAdapterFactory(moshiProvider);
  }
}
