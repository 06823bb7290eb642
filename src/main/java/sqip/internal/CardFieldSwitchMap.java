package sqip.internal;

/**
 * Maps {@link CardForm.Field} constants to switch case indices.
 */
public final class CardFieldSwitchMap {
  /**
   * Sized by the enum, so every Field has a slot. A field that is not listed here reads 0 and
   * takes the default branch.
   */
  public static final int[] $SwitchMap$sqip$internal$CardForm$Field = new int[CardForm.Field.values().length];

  static {
    $SwitchMap$sqip$internal$CardForm$Field[CardForm.Field.CARD_NUMBER.ordinal()] = 1;
    $SwitchMap$sqip$internal$CardForm$Field[CardForm.Field.CVV.ordinal()] = 2;
    $SwitchMap$sqip$internal$CardForm$Field[CardForm.Field.EXPIRATION.ordinal()] = 3;
    $SwitchMap$sqip$internal$CardForm$Field[CardForm.Field.POSTAL.ordinal()] = 4;
  }
}
