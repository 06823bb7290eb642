/*
 * The array is sized by CardBrand.values(), so every ordinal is a valid index, and the static
 * block fills it once when the class loads; a switch then reads
 * CASE_INDEX_BY_BRAND[brand.ordinal()].
 */
package sqip.internal;

/**
 * Maps card brand constants to switch case indices.
 */
public final class CardBrandSwitchMap {
  /**
   * Only JCB, DISCOVER and UNION_PAY get cases. Every other brand stays 0 and falls to the default
   * branch.
   */
  public static final int[] CASE_INDEX_BY_BRAND = new int[sqip.Card.CardBrand.values().length];

  static {
    CASE_INDEX_BY_BRAND[sqip.Card.CardBrand.JCB.ordinal()] = 1;
    CASE_INDEX_BY_BRAND[sqip.Card.CardBrand.DISCOVER.ordinal()] = 2;
    CASE_INDEX_BY_BRAND[sqip.Card.CardBrand.UNION_PAY.ordinal()] = 3;
  }
}
