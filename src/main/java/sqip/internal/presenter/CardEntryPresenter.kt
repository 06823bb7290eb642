/*
 * Holds the card form's brand, focused field and masked card-number tail, and turns form state
 * changes into CardEntryListener callbacks. updateState copies a whole CardFormFields snapshot
 * before notifying. setState pushes per-field max lengths and refreshes the masked text.
 * onStateEntered compares the old and new focused field to report entering or leaving the CVV. The
 * private helpers read the stored cardBrand and currentField rather than the incoming state, so
 * their results depend on earlier calls, and after detach every listener call is skipped through
 * the safe calls.
 */
package sqip.internal.presenter

import sqip.Card.CardBrand
import sqip.internal.CardFormFields
import sqip.internal.CardFormFields.CardField
import sqip.internal.ObservableStateHandler
import sqip.internal.digitsOnly
import sqip.internal.isLengthReached
import sqip.internal.CardEntryView.CardEntryListener

internal class CardEntryPresenter(private var listener: CardEntryListener?) : ObservableStateHandler {
    /**
     * Starts UNKNOWN and is changed only by updateState and setBrand; the length and validity
     * helpers below all read it.
     */
    var cardBrand = CardBrand.UNKNOWN
        private set
    private var currentField = CardField.CARD_NUMBER
    var isCvvVisible: Boolean = false
        private set

    var cardNumberFormatted = ""
        private set
    var lastFourDigits = ""
        private set

    var isExpirationValid = false
        private set

    var isCvvValid = true
        private set

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
    }

    /**
     * All fields are set before any listener call, so callbacks read the new values. isCvvValid is
     * computed after currentField because isCvvValidNow reads it.
     */
    fun updateState(state: CardFormFields) {
        cardBrand = state.cardBrand()
        currentField = state.currentField()
        isCvvVisible = state.isCvvVisible
        cardNumberFormatted = formatNumber(cardBrand, state.cardNumber())
        lastFourDigits = state.lastFourDigits()

        // Compares the masked tail against the brand's expected tail length; a 16-digit Visa
        // number leaves 4 characters against a limit of 4, so this is true once focus is off the
        // card number.
        isExpirationValid = isLengthOrUnknownReached(cardNumberFormatted.length, cardNumberMaxLength())
        isCvvValid = isCvvValidNow()

        listener?.setNewCardAssetsWith(cardBrand)
        listener?.onCardBrandChanged(cardBrand)
        listener?.onStateUpdated()
    }

    fun detach() {
        listener = null
    }

    override fun setBrand(brand: CardBrand) {
        val previousBrand = this.cardBrand
        this.cardBrand = brand
        listener?.setNewCardAssetsWith(this.cardBrand)
        listener?.onPreviousBrand(previousBrand)
        listener?.onCardBrandChanged(this.cardBrand)
    }

    override fun setState(newState: CardFormFields) {
        // The three max-length helpers use the stored currentField and cardBrand, not newState's,
        // and yield -1 for any field that isn't focused.
        listener?.setCvvMaxLength(formatCvvLength(newState.cvv().length))
        listener?.setCardNumberMaxLength(formatCardNumberLength(newState.cardNumberLength()))
        listener?.setExpirationMaxLength(formatExpirationLength(newState.lastFourDigits().digitsOnly().length))
        cardNumberFormatted = formatNumber(newState.cardBrand(), newState.cardNumber())
        lastFourDigits = newState.lastFourDigits()
        isExpirationValid = isLengthOrUnknownReached(cardNumberFormatted.length, cardNumberMaxLength())
    }

    override fun onStateEntered(newState: CardFormFields) {
        // Captured before currentField is overwritten, so the enter and leave checks see the
        // transition.
        val previousField = currentField
        currentField = newState.currentField()
        isCvvValid = isCvvValidNow()

        // Fires when focus is off the card number and the number is long enough for formatNumber
        // to return text.
        if (isNotCardNumberFocus() && formatNumber(newState.cardBrand(), newState.cardNumber()).hasText()) {
            listener?.onCardNumberFilled()
        }
        if (isLeavingCvv(previousField)) {
            listener?.onLeavingCvv()
        } else if (isEnteringCvv(previousField)) {
            listener?.onEnteringCvv()
        }
        // Unless the brand is Amex and the listener reports a complete CVV, leaving the CVV also
        // reports an invalid exit; with a complete Amex CVV only the earlier leave or enter
        // callback fires.
        if (!isAmexBrand() || listener?.isCvvComplete != true) {
            if (isLeavingCvv(previousField)) {
                // LeavingCvv is handled differently when the user completes CVV for Amex.
                listener?.onCvvInvalidExit()
                return
            }
        }
        if (!isAmexBrand() || listener?.isCvvComplete != true) {
            if (isEnteringCvv(previousField)) {
                // EnteringCvv is handled differently when the user completes CVV for Amex.
                listener?.onCvvRequested()
                return
            }
        }
    }

    override fun onStateExited(newState: CardFormFields) {
        // Acts only when CVV visibility differs from the stored value; repeated calls with the
        // same visibility do nothing.
        if (newState.isCvvVisible != isCvvVisible) {
            isCvvVisible = newState.isCvvVisible
            listener?.onPreviousBrand(cardBrand)
        }
    }

    /**
     * Amex with 15 digits gives the last 5, Discover/Diners with 14 gives the last 4, and any
     * other brand longer than 11 gives everything from index 12, so a 16-digit number gives 4
     * characters. An Amex number of any other length gives an empty string.
     */
    private fun formatNumber(cardBrand: CardBrand, number: String): String {
        return if (cardBrand === CardBrand.AMERICAN_EXPRESS && number.length == 15) {
            number.takeLast(5)
        } else if (cardBrand === CardBrand.DISCOVER_DINERS && number.length == 14) {
            number.takeLast(4)
        } else if (cardBrand !== CardBrand.AMERICAN_EXPRESS && number.length > 11) {
            number.substring(12)
        } else ""
    }

    /**
     * Returns -1 when the card number isn't focused; otherwise it caps at one below the full
     * length, e.g. unknown brand at 16 or more gives 15, Amex at 15 gives 14, Discover/Diners at
     * 14 gives 13. A length no branch matches is returned as given.
     */
    private fun formatCardNumberLength(length: Int): Int {
        var cardNumberLength = length
        if (!isCardNumberFocus()) {
            cardNumberLength = -1
        } else if (isUnknownBrand() && length >= 16) {
            cardNumberLength = 15
        } else if (isAmexBrand() && length >= 15) {
            cardNumberLength = 14
        } else if (isDinersBrand() && length >= 14) {
            cardNumberLength = 13
        } else if (isLengthReached(cardBrand, cardNumberLength) || cardNumberLength >= 16) {
            cardNumberLength = 15
        }

        return cardNumberLength
    }

    /**
     * Returns -1 unless the expiration is focused; four or more digits become 3, shorter lengths
     * pass through.
     */
    private fun formatExpirationLength(length: Int): Int {
        var expirationLength = length
        if (!isExpirationFocus()) {
            expirationLength = -1
        } else if (expirationLength >= 4) {
            expirationLength = if (expirationLength < 1) 1 else 3
        }
        return expirationLength
    }

    private fun formatCvvLength(length: Int): Int {
        // One below the brand's CVV length; with a CVV length of 3, a focused CVV of 3 or more
        // characters yields 2.
        val maxCvv = cardBrand.cvvLength() - 1

        var cvvLength = length
        if (!isCvvFocus()) {
            cvvLength = -1
        } else if (cvvLength >= maxCvv + 1) {
            cvvLength = if (cvvLength != maxCvv + 1 && cvvLength < 1) 1 else maxCvv
        }
        return cvvLength
    }

    private fun String.hasText(): Boolean = length > 0

    /**
     * Expected masked tail length: 5 for Amex, 4 for other known brands and 1 for unknown.
     */
    private fun cardNumberMaxLength(): Int = if (cardBrand === CardBrand.UNKNOWN) 1 else if (cardBrand === CardBrand.AMERICAN_EXPRESS) 5 else 4

    private fun isNotCardNumberFocus() = currentField !== CardField.CARD_NUMBER

    private fun isCardNumberFocus() = currentField === CardField.CARD_NUMBER

    private fun isExpirationFocus() = currentField === CardField.EXPIRATION

    private fun isCvvFocus() = currentField === CardField.CVV

    private fun isAmexBrand() = cardBrand === CardBrand.AMERICAN_EXPRESS

    private fun isUnknownBrand() = cardBrand === CardBrand.UNKNOWN

    private fun isDinersBrand() = cardBrand === CardBrand.DISCOVER_DINERS

    private fun isCvvValidNow(): Boolean {
        return if (isAmexBrand() && listener?.isCvvComplete == true) {
            // Ignore a lack of focus on the CVV field if the user completed the Amex CVV.
            true
        } else currentField !== CardField.CVV
        // An invalid CVV is only valid if the user isn't focused on the CVV field.
        // Coming into CVV is always invalid. Leaving CVV is always valid.
    }

    private fun isEnteringCvv(previousField: CardField) = previousField !== CardField.CVV && currentField === CardField.CVV

    private fun isLeavingCvv(previousField: CardField) = previousField === CardField.CVV && currentField !== CardField.CVV

    /**
     * Never true while the card number is focused, whatever the lengths.
     */
    private fun isLengthReached(length: Int, maxLength: Int): Boolean = length >= maxLength && currentField !== CardField.CARD_NUMBER

    private fun isUnknownAndLengthReached(length: Int): Boolean = cardBrand === CardBrand.UNKNOWN && isLengthReached(length, 1)

    private fun isLengthOrUnknownReached(length: Int, maxLength: Int): Boolean =
        isLengthReached(length, maxLength) || isUnknownAndLengthReached(length)

    companion object
}
