/*
 * Checks the card number, CVV and expiration validators: number prefix and length rules per brand,
 * CVV length per brand, and expiry dates counted from the current month.
 */
package sqip.internal.validation

import java.util.Calendar
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import sqip.Card.CardBrand

class ValidatorsTest {

  private fun numberValidator(brand: CardBrand) = CardNumberValidator().apply { setBrand(brand) }

  @Test
  fun cardNumberPassesByBrandPrefixAndLength() {
    val visa = numberValidator(CardBrand.VISA)
    assertTrue(visa.isValidPartial("4111 1111 1111 1111") && visa.isValidLength("4111 1111 1111 1111"))
    // Lengths are judged on the spaced text: fifteen VISA digits fail where sixteen pass.
    assertFalse(visa.isValidLength("4111 1111 1111 111"))
    val amex = numberValidator(CardBrand.AMERICAN_EXPRESS)
    assertTrue(amex.isValidPartial("3782 822463 10005") && amex.isValidLength("3782 822463 10005"))
    assertTrue(numberValidator(CardBrand.MASTERCARD).isValidPartial("22"))
    assertFalse(numberValidator(CardBrand.MASTERCARD).isValidPartial("2800"))
    assertFalse(visa.isValidPartial("5111"))
    assertFalse(amex.isValidPartial("35"))
    assertTrue(numberValidator(CardBrand.UNKNOWN).isValidPartial("9x"))
  }

  @Test
  fun cvvLengthFollowsBrand() {
    val cvv = CvvValidator()
    cvv.setBrand(CardBrand.VISA)
    assertTrue(cvv.isValidLength("123"))
    cvv.setBrand(CardBrand.AMERICAN_EXPRESS)
    assertFalse(cvv.isValidLength("123"))
    assertTrue(cvv.isValidLength("1234"))
  }

  @Test
  fun expirationAcceptsNextMonthAndRefusesLastMonth() {
    // mmyy gives MM/YY for the month that many months from now: Calendar.MONTH counts from 0,
    // hence the +1, and % 100 keeps two year digits, so December 2030 gives 12/30.
    fun mmyy(months: Int) = Calendar.getInstance().apply { add(Calendar.MONTH, months) }
        .let { "%02d/%02d".format(it.get(Calendar.MONTH) + 1, it.get(Calendar.YEAR) % 100) }
    val validator = ExpirationDateValidator(Calendar.getInstance())
    assertTrue(validator.isValidPartial(mmyy(1)) && validator.isValidLength(mmyy(1)))
    assertFalse(validator.isValidPartial(mmyy(-1)))
    // A month of 13 already fails as a partial entry, before any year is typed.
    assertFalse(validator.isValidPartial("13"))
  }
}
