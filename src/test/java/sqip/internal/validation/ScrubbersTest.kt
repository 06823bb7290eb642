/*
 * Checks the card text scrubbers by setting text on a Robolectric EditText that carries a
 * ScrubbingTextWatcher and reading back the rewritten text; the last case calls scrub on
 * CardNumberLengthScrubber directly with two strings.
 */
package sqip.internal.validation

import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import sqip.Card.CardBrand

@RunWith(RobolectricTestRunner::class)
class ScrubbersTest {

  private fun typed(scrubber: CardScrubber, text: String): String {
    val view = EditText(RuntimeEnvironment.getApplication())
    view.addTextChangedListener(ScrubbingTextWatcher(scrubber, view))
    view.setText(text)
    return view.text.toString()
  }

  @Test
  fun scrubbersCleanTypedText() {
    val spaced = SpacedDigitScrubber().apply { setBrand(CardBrand.VISA) }
    // Seventeen digits with dashes come back as sixteen in groups of four; below, Amex turns
    // sixteen digits into fifteen grouped 4-6-5.
    assertEquals("4111 1111 1111 1111", typed(spaced, "4111-1111 1111-11119"))
    spaced.setBrand(CardBrand.AMERICAN_EXPRESS)
    assertEquals("3782 822463 10005", typed(spaced, "3782822463100059"))
    assertEquals("12/30", typed(ExpirationDateScrubber(), "12/309"))
    assertEquals("05/", typed(ExpirationDateScrubber(), "5"))
    val length = CardNumberLengthScrubber().apply { setBrand(CardBrand.DISCOVER_DINERS) }
    assertEquals("36", length.scrub("36", "361234567890123"))
  }
}
