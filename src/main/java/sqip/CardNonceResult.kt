/*
 * Implementations supply two read-only properties, both declared non-null.
 */
package sqip

/**
 * The nonce made for a card, with that card.
 */
interface CardNonceResult {
  val nonce: String
  val card: Card
}
