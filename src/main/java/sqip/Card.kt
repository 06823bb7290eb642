/*
 * CardBrand decides which digit prefixes and lengths belong to a brand. isValidPartial checks a
 * number being typed against the prefix ranges. isValidLength and cvvLength give the complete
 * lengths, and the number length comes from maxLength.
 */
package sqip

import sqip.internal.maxLength

/**
 * A payment card.
 */
class Card {

  /**
   * A card brand, known by the prefixes its numbers start with.
   */
  enum class CardBrand(private vararg val prefixes: IntRange) {
    UNKNOWN,
    VISA(4..4),
    MASTERCARD(51..55, 2221..2720),
    AMERICAN_EXPRESS(34..34, 37..37),
    DISCOVER(6011..6011, 644..649, 65..65),
    DISCOVER_DINERS(300..305, 36..36, 38..39),
    JCB(3528..3589),
    UNION_PAY(62..62);

    fun cvvLength(): Int = if (this == AMERICAN_EXPRESS) 4 else 3

    fun isValidLength(length: Int): Boolean = length == maxLength(this)

    /**
     * True while [number] (digits) can still become a number of this brand: it starts with one of
     * the brand's prefixes, or a prefix starts with it. UNKNOWN accepts any.
     */
    fun isValidPartial(number: String): Boolean {
      if (this == UNKNOWN) return true
      if (number.length > maxLength(this) || !number.all { it in '0'..'9' }) return false
      return prefixes.any { prefix ->
        val size = prefix.first.toString().length
        val head = number.take(size)
        // Padding gives the lowest and highest numbers starting with head, and the brand matches
        // when that span meets the range. For MASTERCARD 2221..2720, "27" spans 2700..2799 and
        // matches, while "28" spans 2800..2899 and does not. An empty number matches every prefix.
        head.padEnd(size, '0').toInt() <= prefix.last && head.padEnd(size, '9').toInt() >= prefix.first
      }
    }
  }
}
