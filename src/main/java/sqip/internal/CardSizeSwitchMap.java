package sqip.internal;

/**
 * Maps {@link CardEntryActivity.CardSize} constants to switch case indices.
 */
public final class CardSizeSwitchMap {
  /**
   * Indexed by ordinal. Constants not listed here keep 0, which matches no case index, so a switch
   * over them takes its default branch.
   */
  public static final int[] $SwitchMap$sqip$internal$CardEntryActivity$CardSize =
      new int[CardEntryActivity.CardSize.values().length];

  static {
    $SwitchMap$sqip$internal$CardEntryActivity$CardSize[CardEntryActivity.CardSize.BIG_CARD_VERTICAL.ordinal()] = 1;
    $SwitchMap$sqip$internal$CardEntryActivity$CardSize[CardEntryActivity.CardSize.BIG_CARD_HORIZONTAL.ordinal()] = 2;
    $SwitchMap$sqip$internal$CardEntryActivity$CardSize[CardEntryActivity.CardSize.SMALL_CARD.ordinal()] = 3;
  }
}
