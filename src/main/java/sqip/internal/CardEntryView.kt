/*
 * Declares the contract a card entry view fulfils: it exposes the entered card number, expiry,
 * CVV, postal code and padding, and takes a state-change callback, a submit callback, an
 * input-enabled flag, a PaymentState to show and a visibility flag. Nested CardEntryListener takes
 * brand assets, field length limits and CVV focus events, while CardEntryCallbacks takes one event
 * per card field outcome.
 */
package sqip.internal

import sqip.Card.CardBrand

internal interface CardEntryView {
  val cardNumber: String?
  val month: Int
  val year: Int
  val cvv: String?
  val postal: String?
  val viewPaddingTop: Int
  val viewPaddingBottom: Int
  val viewPaddingLeft: Int
  val viewPaddingRight: Int
  fun setStateChangedCallback(callback: (PaymentState) -> Unit)
  fun setOnSubmitFunction(callback: () -> Unit)
  fun setInputEnabled(enabled: Boolean)
  fun setState(state: PaymentState)
  /**
   * Takes a Boolean, not an Android visibility constant, so each implementation chooses how true
   * and false map onto its views.
   */
  fun setVisibility(visibility: Boolean)

  /**
   * Told by the card entry presenter about brand, max lengths and CVV focus.
   */
  interface CardEntryListener {
    val isCvvComplete: Boolean
    fun setNewCardAssetsWith(brand: CardBrand)
    fun onCardBrandChanged(brand: CardBrand)
    fun onPreviousBrand(brand: CardBrand)
    fun onStateUpdated()
    fun setCvvMaxLength(length: Int)
    fun setCardNumberMaxLength(length: Int)
    fun setExpirationMaxLength(length: Int)
    fun onCardNumberFilled()
    fun onEnteringCvv()
    fun onLeavingCvv()
    fun onCvvRequested()
    fun onCvvInvalidExit()
  }
}

/**
 * Told by [sqip.internal.presenter.CardStateForwarder] which card field event the state brings.
 */
interface CardEntryCallbacks {
  fun onCardNumberInvalid()
  fun onExpirationInvalid()
  fun onCardNumberFocused()
  fun onCardFormComplete()
  fun onCardNumberComplete()
  fun onCardNumberEntered()
  fun onExpirationEntered()
  fun onAmexCvvEntered()
  fun onCvvEntered()
  fun onPostalEntered()
}
