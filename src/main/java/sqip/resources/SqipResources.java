/*
 * Gives fixed int ids for one theme and one header string, which code passes to resource lookups.
 * CardDataComponentTest reads the string through this class.
 */
package sqip.resources;

/**
 * Ids of the library's own resources that the code reads, pinned in res/values/public.xml.
 */
public final class SqipResources {
  public static final class Style {
    public static final int sqip_Theme_BuyerVerification = 0x7f120000;
  }

  public static final class Strings {
    public static final int sqip_verify_buyeraction_bar_header = 0x7f11017e;
  }
}
