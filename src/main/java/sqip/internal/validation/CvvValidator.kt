package sqip.internal.validation

import sqip.Card.CardBrand

/**
 * Validates the length and partial completeness of a CVV.
 */
internal class CvvValidator : CardValidator {

    private var brand = CardBrand.UNKNOWN

    fun setBrand(brand: CardBrand) {
        this.brand = brand
    }

    /**
     * Any partial CVV is accepted. Only the final length is checked.
     */
    override fun isValidPartial(text: String): Boolean {
        return true
    }

    override fun isValidLength(text: String): Boolean {
        // The length must equal the brand's CVV length exactly.
        return text.length == brand.cvvLength()
    }

}
