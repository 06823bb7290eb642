package sqip.internal;

/**
 * Has no dependencies, so create() hands out one shared INSTANCE. get() still calls SqipModule on
 * every call.
 */
public final class ServiceFactory implements i.a.b_2<com.f.b.s> {
  private static final ServiceFactory INSTANCE = new ServiceFactory();

  @Override
  public com.f.b.s get() {
    return provideRetrofitBuilder();
  }

  public static com.f.b.s provideRetrofitBuilder() {  
    return provideRetrofitBuilderStatic();
  }

  public static ServiceFactory create() {
    return INSTANCE;
  }

  public static com.f.b.s provideRetrofitBuilderStatic() {  return i.a.d_2.a(SqipModule.provideRetrofitBuilder(), "Cannot return null from a non-@Nullable @Provides method");  }
}
