package sqip.internal;

/**
 * Has no dependencies, so create() hands out one shared INSTANCE. get() still calls SqipModule on
 * every call.
 */
public final class ServiceFactory implements dagger.internal.Factory<com.squareup.moshi.Moshi> {
  private static final ServiceFactory INSTANCE = new ServiceFactory();

  @Override
  public com.squareup.moshi.Moshi get() {
    return provideRetrofitBuilder();
  }

  public static com.squareup.moshi.Moshi provideRetrofitBuilder() {  
    return provideRetrofitBuilderStatic();
  }

  public static ServiceFactory create() {
    return INSTANCE;
  }

  public static com.squareup.moshi.Moshi provideRetrofitBuilderStatic() {  return dagger.internal.Preconditions.checkNotNull(SqipModule.provideRetrofitBuilder(), "Cannot return null from a non-@Nullable @Provides method");  }
}
