package sqip.internal;

/**
 * Maps card brand constants to switch case indices.
 */
public final class CardBrandSwitchMap {
  /**
   * Only JCB, DISCOVER and UNION_PAY get cases. Every other brand stays 0 and falls to the default
   * branch.
   */
  public static final int[] $SwitchMap$com$f$a_2$a_3 = new int[sqip.Card.CardBrand.values().length];

  static {
    $SwitchMap$com$f$a_2$a_3[sqip.Card.CardBrand.JCB.ordinal()] = 1;
    $SwitchMap$com$f$a_2$a_3[sqip.Card.CardBrand.DISCOVER.ordinal()] = 2;
    $SwitchMap$com$f$a_2$a_3[sqip.Card.CardBrand.UNION_PAY.ordinal()] = 3;
  }
}
