/*
 * Pairs a nonce string with its Card as a CardNonceResult.
 */
package sqip.internal

import sqip.Card
import sqip.CardNonceResult

internal data class CardResult(
  override val nonce: String,
  override val card: Card
) : CardNonceResult
