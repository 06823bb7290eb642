package sqip.internal.validation

/**
 * Cleans the text of one card field as the user types.
 */
internal interface CardScrubber {
    /**
     * Returns the text to show for the [proposed] text, given the [current] one.
     */
    fun scrub(current: String, proposed: String): String
}
