package sqip.internal.verification

import sqip.internal.verification.model.NudataVerificationStatus

/** A NUDATA_THREEDS challenge: the url it runs against and its status. */
internal data class NudataVerification(
  val url: String? = null,
  val status: NudataVerificationStatus? = null
)
