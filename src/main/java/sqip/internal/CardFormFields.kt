/*
 * An immutable snapshot of the card form, changed only through copy(). The derived checks read the
 * statuses map and treat any field without an entry as PARTIAL. PaymentState is another name for
 * the same class.
 */
package sqip.internal

import sqip.Card.CardBrand

typealias PaymentState = CardFormFields

/**
 * The state of the card form: brand, focused field ([state]), entered values and the status of
 * each field.
 */
data class CardFormFields(
  val brand: CardBrand = CardBrand.UNKNOWN,
  val state: CardField = CardField.CARD_NUMBER,
  val number: String = "",
  val month: Int = 0,
  val year: Int = 0,
  val cvv: String = "",
  val postal: String = "",
  val enabled: Boolean = true,
  val statuses: Map<CardField, ValidationStatus> = emptyMap(),
  val isCvvVisible: Boolean = false,
  val isCardNumberFocused: Boolean = false
) {
  enum class CardField { CARD_NUMBER, EXPIRATION, CVV, POSTAL }

  enum class ValidationStatus { PARTIAL, VALID, ERROR }

  val isCardNumberComplete: Boolean
    get() = cardNumberStatus() == ValidationStatus.VALID

  /**
   * All four fields must be VALID, so a new form with an empty statuses map is never complete.
   */
  val isCardFormComplete: Boolean
    get() = CardField.values().all { status(it) == ValidationStatus.VALID }

  fun cardBrand() = brand
  fun currentField() = state
  fun cardNumber() = number
  fun cvv() = cvv
  fun cardNumberLength() = number.length
  /**
   * With fewer than four digits, such as "12", the whole number comes back.
   */
  fun lastFourDigits() = number.takeLast(4)
  fun cardNumberStatus() = status(CardField.CARD_NUMBER)
  fun expirationStatus() = status(CardField.EXPIRATION)
  private fun status(field: CardField) = statuses[field] ?: ValidationStatus.PARTIAL

  fun hasChanged(other: CardFormFields, field: CardField): Boolean = when (field) {
    CardField.CARD_NUMBER -> number != other.number
    // A change to either month or year counts as an expiration change.
    CardField.EXPIRATION -> month != other.month || year != other.year
    CardField.CVV -> cvv != other.cvv
    CardField.POSTAL -> postal != other.postal
  }
}
