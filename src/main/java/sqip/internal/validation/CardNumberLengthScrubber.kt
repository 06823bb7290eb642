package sqip.internal.validation

import sqip.Card.CardBrand
import sqip.internal.maxLength

/**
 * Prevents any length overflow beyond what the currently selected brand allows.
 */
internal class CardNumberLengthScrubber : CardScrubber {

    private var brand = CardBrand.UNKNOWN

    fun setBrand(brand: CardBrand) {
        this.brand = brand
    }

    override fun scrub(current: String, proposed: String): String {
        // An over-long edit is rejected whole, keeping the previous text rather than truncating.
        return if (proposed.length <= maxLength(brand)) proposed else current
    }
}
