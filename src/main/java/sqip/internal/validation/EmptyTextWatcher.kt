package sqip.internal.validation

import android.text.Editable
import android.text.TextWatcher

/**
 * A text watcher that defaults to an empty implementation
 * of each method provided in the [TextWatcher] interface.
 */
internal abstract class EmptyTextWatcher : TextWatcher {

    /**
     * Subclasses override only the callbacks they need.
     */
    override fun afterTextChanged(editable: Editable) {}

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
}
