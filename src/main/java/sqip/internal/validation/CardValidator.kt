package sqip.internal.validation

/**
 * Checks the text of one card field.
 */
interface CardValidator {
    /**
     * True while [text] can still become a valid value.
     */
    fun isValidPartial(text: String): Boolean

    /**
     * True when [text] has the length of a complete value.
     */
    fun isValidLength(text: String): Boolean
}
