/*
 * Assigns case indices 1 to 3 to three CardEntryActivity.CardSize constants, looked up by ordinal;
 * any constant not set below reads 0.
 */
package sqip.internal;

/**
 * Maps {@link CardEntryActivity.CardSize} constants to switch case indices.
 */
public final class CardSizeSwitchMap {
  public static final int[] CASE_INDEX_BY_SIZE =
      new int[CardEntryActivity.CardSize.values().length];

  static {
    CASE_INDEX_BY_SIZE[CardEntryActivity.CardSize.BIG_CARD_VERTICAL.ordinal()] = 1;
    CASE_INDEX_BY_SIZE[CardEntryActivity.CardSize.BIG_CARD_HORIZONTAL.ordinal()] = 2;
    CASE_INDEX_BY_SIZE[CardEntryActivity.CardSize.SMALL_CARD.ordinal()] = 3;
  }
}
