package sqip.internal.validation

import android.text.Editable
import android.widget.TextView

/**
 * A text watcher that turns any [CardScrubber] into an implementation that can be
 * directly attached to any [TextView]-based component need's a [TextWatcher].
 *
 * Useful for preventing some unwanted from being typed into a given field.
 */
internal class ScrubbingTextWatcher constructor(
    private val scrubber: CardScrubber,
    private val view: TextView
) : EmptyTextWatcher() {

    private var previousText = ""
    private var isUpdating = false

    override fun afterTextChanged(editable: Editable) {
        // replace() below fires afterTextChanged again, and this guard stops that nested call from
        // scrubbing a second time.
        if (isUpdating) {
            return
        }
        isUpdating = true
        val scrubbedNumber = scrubber.scrub(previousText, editable.toString())

        // Skips replace() when nothing changed, avoiding an extra change event.
        if (editable.toString() != scrubbedNumber) {
            editable.replace(0, editable.length, scrubbedNumber)
        }

        // Read from the view after replacement so the next scrub compares against the displayed
        // text.
        previousText = view.text.toString()
        isUpdating = false
    }
}
