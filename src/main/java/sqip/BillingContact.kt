package sqip

/** The buyer's billing contact, sent with a verification. */
data class BillingContact(
  val givenName: String? = null,
  val familyName: String? = null,
  val email: String? = null,
  val phone: String? = null,
  val addressLines: List<String> = emptyList(),
  val city: String? = null,
  val region: String? = null,
  val postalCode: String? = null,
  val countryCode: String? = null
)
