package sqip.internal;

/**
 * Has no dependencies, so one shared INSTANCE. The string comes from ConfigStrings.primaryString()
 * on each call.
 */
public final class PrimaryStringFactory implements i.a.b_2<String> {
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

  public static String primaryStringStatic() {  return i.a.d_2.a(ConfigStrings.primaryString(), "Cannot return null from a non-@Nullable @Provides method");  }
}
