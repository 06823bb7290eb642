/*
 * Supplies the Moshi that JSON adapters and converters are built from. get() goes through
 * provideMoshi to provideMoshiStatic, where checkNotNull turns a null from SqipModule into a
 * NullPointerException with the stated message. Each result is a separate Moshi, so any sharing is
 * up to the component.
 */
package sqip.internal;

/**
 * Has no dependencies, so create() hands out one shared INSTANCE. get() still calls SqipModule on
 * every call.
 */
public final class MoshiFactory implements dagger.internal.Factory<com.squareup.moshi.Moshi> {
  private static final MoshiFactory INSTANCE = new MoshiFactory();

  @Override
  public com.squareup.moshi.Moshi get() {
    return provideMoshi();
  }

  public static com.squareup.moshi.Moshi provideMoshi() {  
    return provideMoshiStatic();
  }

  public static MoshiFactory create() {
    return INSTANCE;
  }

  public static com.squareup.moshi.Moshi provideMoshiStatic() {  return dagger.internal.Preconditions.checkNotNull(SqipModule.provideMoshi(), "Cannot return null from a non-@Nullable @Provides method");  }
}
