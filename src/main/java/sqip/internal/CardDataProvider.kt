/*
 * A single accessor whose non-nullable return type promises a CardDataSource.
 */
package sqip.internal

import sqip.internal.card.data.CardDataSource

/** What CardDataComponent hands out. */
internal interface CardDataProvider {
  fun getCardDataSource(): CardDataSource
}
