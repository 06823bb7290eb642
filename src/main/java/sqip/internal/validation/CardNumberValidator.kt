package sqip.internal.validation

import sqip.Card.CardBrand
import sqip.internal.removeSpaces

/**
 * Validates the length and partial completeness of a given card number.
 */
internal class CardNumberValidator : CardValidator {

    private var brand = CardBrand.UNKNOWN

    fun setBrand(brand: CardBrand) {
        this.brand = brand
    }

    /**
     * Spaces are removed first so the spaced display text validates. An unknown brand accepts any
     * partial input.
     */
    override fun isValidPartial(text: String): Boolean {
        // Allow any non-digits (edge case), if we're unknown.
        return brand.isValidPartial(text.removeSpaces()) || brand === CardBrand.UNKNOWN
    }

    override fun isValidLength(text: String): Boolean {
        return brand.isValidLength(text.removeSpaces().length)
    }
}
