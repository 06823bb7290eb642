/*
 * Holds four int constants in the nested Attrs class. Their literal initializers make them
 * compile-time constants, which the compiler copies into callers.
 */
package sqip.internal;

public final class StyleIds {
  public static final class Attrs {
    public static final int sqipActivityTitle = 2130969383;

    public static final int sqipCustomParentTheme = 2130969384;

    public static final int sqipErrorColor = 2130969385;

    public static final int sqipSaveButtonText = 2130969386;
  }
}
