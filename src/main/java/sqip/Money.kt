package sqip

/** An amount in the smallest unit of its currency (cents for USD). */
data class Money(
  val amount: Long,
  val currencyCode: String
)
