/*
 * Declares the card form callbacks with empty default bodies, so an implementer overrides only the
 * ones it needs; PaymentStateHandler is another name for the same interface.
 */
package sqip.internal

import sqip.Card.CardBrand

typealias PaymentStateHandler = ObservableStateHandler

/**
 * Told by [StateDispatcher] what changed in the card form. Each call does nothing unless
 * overridden.
 */
interface ObservableStateHandler {
  fun setBrand(brand: CardBrand) {}
  fun onStateEntered(newState: CardFormFields) {}
  fun onStateExited(newState: CardFormFields) {}
  fun setEnabled(enabled: Boolean) {}
  fun setState(newState: CardFormFields) {}
}
