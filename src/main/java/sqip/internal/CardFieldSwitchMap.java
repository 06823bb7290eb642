package sqip.internal;

/**
 * Maps {@link CardFormFields.CardField} constants to switch case indices.
 */
public final class CardFieldSwitchMap {
  /**
   * Sized by the enum, so every CardField has a slot. A field that is not listed here reads 0 and
   * takes the default branch.
   */
  public static final int[] CASE_INDEX_BY_FIELD = new int[CardFormFields.CardField.values().length];

  static {
    CASE_INDEX_BY_FIELD[CardFormFields.CardField.CARD_NUMBER.ordinal()] = 1;
    CASE_INDEX_BY_FIELD[CardFormFields.CardField.CVV.ordinal()] = 2;
    CASE_INDEX_BY_FIELD[CardFormFields.CardField.EXPIRATION.ordinal()] = 3;
    CASE_INDEX_BY_FIELD[CardFormFields.CardField.POSTAL.ordinal()] = 4;
  }
}
