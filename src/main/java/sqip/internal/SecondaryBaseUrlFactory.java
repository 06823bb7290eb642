/*
 * Supplies the secondary base URL string through the same chain as the primary one. get() calls
 * secondaryBaseUrl, which calls secondaryBaseUrlStatic, where checkNotNull rejects a null from
 * ConfigStrings. Both URLs are plain Strings, so the component tells them apart only by which
 * factory feeds each consumer.
 */
package sqip.internal;

/**
 * Has no dependencies, so one shared INSTANCE. The string comes from
 * ConfigStrings.secondaryBaseUrl() on each call.
 */
public final class SecondaryBaseUrlFactory implements dagger.internal.Factory<String> {
  private static final SecondaryBaseUrlFactory INSTANCE = new SecondaryBaseUrlFactory();

  @Override
  public String get() {
    return secondaryBaseUrl();
  }

  public static String secondaryBaseUrl() {  
    return secondaryBaseUrlStatic();
  }

  public static SecondaryBaseUrlFactory create() {
    return INSTANCE;
  }

  public static String secondaryBaseUrlStatic() {  return dagger.internal.Preconditions.checkNotNull(ConfigStrings.secondaryBaseUrl(), "Cannot return null from a non-@Nullable @Provides method");  }
}
