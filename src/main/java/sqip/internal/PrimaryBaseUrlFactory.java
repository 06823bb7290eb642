/*
 * Supplies the primary base URL string. get() goes through primaryBaseUrl to primaryBaseUrlStatic,
 * whose checkNotNull makes a null from ConfigStrings fail here with a NullPointerException rather
 * than in whatever consumes the string.
 */
package sqip.internal;

/**
 * Has no dependencies, so one shared INSTANCE. The string comes from
 * ConfigStrings.primaryBaseUrl() on each call.
 */
public final class PrimaryBaseUrlFactory implements dagger.internal.Factory<String> {
  private static final PrimaryBaseUrlFactory INSTANCE = new PrimaryBaseUrlFactory();

  @Override
  public String get() {
    return primaryBaseUrl();
  }

  public static String primaryBaseUrl() {  
    return primaryBaseUrlStatic();
  }

  public static PrimaryBaseUrlFactory create() {
    return INSTANCE;
  }

  public static String primaryBaseUrlStatic() {  return dagger.internal.Preconditions.checkNotNull(ConfigStrings.primaryBaseUrl(), "Cannot return null from a non-@Nullable @Provides method");  }
}
