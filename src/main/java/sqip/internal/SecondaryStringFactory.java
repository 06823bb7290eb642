package sqip.internal;

/**
 * Has no dependencies, so one shared INSTANCE. The string comes from
 * ConfigStrings.secondaryString() on each call.
 */
public final class SecondaryStringFactory implements dagger.internal.Factory<String> {
  private static final SecondaryStringFactory INSTANCE = new SecondaryStringFactory();

  @Override
  public String get() {
    return secondaryString();
  }

  public static String secondaryString() {  
    return secondaryStringStatic();
  }

  public static SecondaryStringFactory create() {
    return INSTANCE;
  }

  public static String secondaryStringStatic() {  return dagger.internal.Preconditions.checkNotNull(ConfigStrings.secondaryString(), "Cannot return null from a non-@Nullable @Provides method");  }
}
