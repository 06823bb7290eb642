package sqip.internal;

/**
 * Has no dependencies, so one shared INSTANCE. The string comes from ConfigStrings.primaryString()
 * on each call.
 */
public final class PrimaryStringFactory implements dagger.internal.Factory<String> {
  private static final PrimaryStringFactory INSTANCE = new PrimaryStringFactory();

  @Override
  public String get() {
    return primaryString();
  }

  public static String primaryString() {  
    return primaryStringStatic();
  }

  public static PrimaryStringFactory create() {
    return INSTANCE;
  }

  public static String primaryStringStatic() {  return dagger.internal.Preconditions.checkNotNull(ConfigStrings.primaryString(), "Cannot return null from a non-@Nullable @Provides method");  }
}
