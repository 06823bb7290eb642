package sqip.internal.validation

/**
 * Validates the length and partial completeness of a given postal / zip code.
 */
class PostalCodeValidator : CardValidator {

    override fun isValidPartial(text: String): Boolean {
        return true
    }

    override fun isValidLength(text: String): Boolean {
        // Counts every character, spaces included, from 2 through 13.
        return text.length in MIN_POSTAL..MAX_POSTAL
    }

    companion object {
        private const val MIN_POSTAL = 2
        private const val MAX_POSTAL = 13
    }
}
