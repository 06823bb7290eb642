package sqip.internal.validation

import com.card.Card.CardBrand
import sqip.internal.maxLength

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
        // The length must equal the brand's maximum exactly.
        return text.length == maxLength(brand)
    }

}
