/*
 * Maps each CardFormFields snapshot to at most one CardEntryCallbacks event. updateState,
 * onStateEntered and onStateExited all route through notifyListener, so entering and exiting a
 * state choose events by the same rules. setEnabled(true) reports card-number focus, while
 * setBrand and setState defer to the interface's own behavior. After detachListener, every
 * callback is skipped.
 */
package sqip.internal.presenter

import sqip.Card.CardBrand
import sqip.Card.CardBrand.AMERICAN_EXPRESS
import sqip.internal.CardFormFields
import sqip.internal.CardFormFields.CardField.CARD_NUMBER
import sqip.internal.CardFormFields.CardField.CVV
import sqip.internal.CardFormFields.CardField.EXPIRATION
import sqip.internal.CardFormFields.CardField.POSTAL
import sqip.internal.CardFormFields.ValidationStatus
import sqip.internal.ObservableStateHandler
import sqip.internal.CardEntryCallbacks

/**
 * Forwards broadcasted events to the appropriate [CardEntryCallbacks].
 */
class CardStateForwarder(private var listener: CardEntryCallbacks?) : ObservableStateHandler {

    fun updateState(state: CardFormFields) {
        notifyListener(state)
    }

    override fun onStateEntered(newState: CardFormFields) {
        notifyListener(newState)
    }

    override fun onStateExited(newState: CardFormFields) {
        notifyListener(newState)
    }

    override fun setEnabled(enabled: Boolean) {
        if (enabled) {
            listener?.onCardNumberFocused()
        }
    }

    public override fun setBrand(brand: CardBrand) {
        super.setBrand(brand)
    }

    public override fun setState(newState: CardFormFields) {
        super.setState(newState)
    }

    /**
     * Detaches the current [CardEntryCallbacks].
     */
    fun detachListener() {
        listener = null
    }

    private fun notifyListener(state: CardFormFields) {
        // The first matching branch wins, so order is the priority: errors beat focus, focus beats
        // a complete form, and a complete form beats per-field events. A focused card number with
        // ERROR status reports onCardNumberInvalid only, and a field matching no branch reports
        // nothing.
        when {
            state.currentField() == CARD_NUMBER && state.cardNumberStatus() === ValidationStatus.ERROR ->
                listener?.onCardNumberInvalid()
            state.currentField() == EXPIRATION && state.expirationStatus() === ValidationStatus.ERROR ->
                listener?.onExpirationInvalid()
            state.isCardNumberFocused -> listener?.onCardNumberFocused()
            state.isCardFormComplete -> listener?.onCardFormComplete()
            state.currentField() == CARD_NUMBER && state.isCardNumberComplete -> listener?.onCardNumberComplete()
            state.currentField() == CARD_NUMBER -> listener?.onCardNumberEntered()
            state.currentField() == EXPIRATION -> listener?.onExpirationEntered()
            // Must stay ahead of the generic CVV branch, or Amex CVV entry would report
            // onCvvEntered.
            state.currentField() == CVV && state.cardBrand() == AMERICAN_EXPRESS -> listener?.onAmexCvvEntered()
            state.currentField() == CVV -> listener?.onCvvEntered()
            state.currentField() == POSTAL -> listener?.onPostalEntered()
        }
    }
}
