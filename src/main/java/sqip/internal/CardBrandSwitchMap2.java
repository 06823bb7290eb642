package sqip.internal;

/**
 * Maps card brand constants to switch case indices.
 */
public final class CardBrandSwitchMap2 {
  /**
   * Only JCB, DISCOVER and UNION_PAY get cases. Every other brand stays 0 and falls to the default
   * branch.
   */
  public static final int[] $SwitchMap$com$f$a_2$a_3 = new int[com.f.a_2.a_3.values().length];

  static {
    $SwitchMap$com$f$a_2$a_3[com.f.a_2.a_3.JCB.ordinal()] = 1;
    $SwitchMap$com$f$a_2$a_3[com.f.a_2.a_3.DISCOVER.ordinal()] = 2;
    $SwitchMap$com$f$a_2$a_3[com.f.a_2.a_3.UNION_PAY.ordinal()] = 3;
  }
}
