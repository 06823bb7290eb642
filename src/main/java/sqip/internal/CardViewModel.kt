package sqip.internal

import android.content.res.Resources
import sqip.internal.api.EventLogger
import sqip.internal.card.data.CardDataSource

/** Holds what the card screen reads: the card data, the event logger and the resources. */
internal class CardViewModel(
  val cardDataSource: CardDataSource,
  val eventLogger: EventLogger,
  val resources: Resources
)
