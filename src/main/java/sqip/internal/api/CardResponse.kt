package sqip.internal.api

import sqip.internal.verification.model.ConnectErrorCodes

/** A card service reply read from its body: the errors it holds. */
internal data class CardResponse(
  val errors: List<ConnectErrorCodes> = emptyList()
)
