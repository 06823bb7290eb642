/*
 * Carries only the CardSize enum: vertical and horizontal big cards, and a small card.
 */
package sqip.internal

internal class CardEntryActivity {
  enum class CardSize { BIG_CARD_VERTICAL, BIG_CARD_HORIZONTAL, SMALL_CARD }
}
