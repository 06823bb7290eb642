/*
 * Keeps only the digits of the proposed text, inserts spaces by brand grouping, and stops once the
 * imported brand length check reports the limit.
 */
package sqip.internal.validation

import sqip.Card.CardBrand
import sqip.internal.isLengthReached

internal class SpacedDigitScrubber : CardScrubber {
    private var brand = CardBrand.UNKNOWN

    fun setBrand(brand: CardBrand) {
        this.brand = brand
    }

    override fun scrub(current: String, proposed: String): String {
        val spacedNumber = StringBuilder()
        var length = 0
        for (value in proposed) {
            if (value.isDigit()) {
                if (isSpacePosition(length)) spacedNumber.append(' ')
                length++
                spacedNumber.append(value)
            }
            if (isLengthReached(brand, length)) break
        }
        return spacedNumber.toString()
    }

    /**
     * Amex and Discover/Diners group digits 4-6-rest, others every 4; nine Visa digits give "1234
     * 5678 9" and eleven Amex digits give "3782 822463 1".
     */
    private fun isSpacePosition(length: Int): Boolean {
        return when (brand) {
            CardBrand.AMERICAN_EXPRESS, CardBrand.DISCOVER_DINERS -> length == 4 || length == 10
            else -> length > 0 && length % 4 == 0
        }
    }

    companion object
}
