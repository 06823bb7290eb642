/*
 * Text and length helpers for card numbers; maxLength also sets the full length that
 * Card.CardBrand checks against.
 */
package sqip.internal

import sqip.Card.CardBrand

internal fun String.digitsOnly(): String = filter { it in '0'..'9' }

/**
 * Removes only the space character, not tabs or other whitespace.
 */
internal fun String.removeSpaces(): String = replace(" ", "")

/**
 * The number of digits in a card number of [brand].
 */
internal fun maxLength(brand: CardBrand): Int = when (brand) {
  CardBrand.AMERICAN_EXPRESS -> 15
  CardBrand.DISCOVER_DINERS -> 14
  else -> 16
}

/**
 * True at or past the full length, for example at 16 digits for VISA.
 */
internal fun isLengthReached(brand: CardBrand, length: Int): Boolean = length >= maxLength(brand)
