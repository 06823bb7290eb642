package sqip.internal;

/**
 * Maps {@link CardFormFields.CardField} constants to switch case indices.
 */
public final class CardFieldSwitchMap {
  /**
   * Sized by the enum, so every Field has a slot. A field that is not listed here reads 0 and
   * takes the default branch.
   */
  public static final int[] $SwitchMap$sqip$internal$CardForm$Field = new int[CardFormFields.CardField.values().length];

  static {
    $SwitchMap$sqip$internal$CardForm$Field[CardFormFields.CardField.CARD_NUMBER.ordinal()] = 1;
    $SwitchMap$sqip$internal$CardForm$Field[CardFormFields.CardField.CVV.ordinal()] = 2;
    $SwitchMap$sqip$internal$CardForm$Field[CardFormFields.CardField.EXPIRATION.ordinal()] = 3;
    $SwitchMap$sqip$internal$CardForm$Field[CardFormFields.CardField.POSTAL.ordinal()] = 4;
  }
}
