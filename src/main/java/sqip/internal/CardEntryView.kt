package sqip.internal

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
  fun setVisibility(visibility: Boolean)
}
