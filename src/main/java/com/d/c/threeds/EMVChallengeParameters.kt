package com.d.c.threeds

/**
 * 3DS EMV Challenge Parameters
 */
data class EMVChallengeParameters(

    var acsRefNumber: String? = null,

    var acsSignedContent: String? = null,

    var acsTransactionID: String? = null,

    var threeDSServerTransactionID: String? = null

)
