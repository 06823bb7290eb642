/*
 * Each constant carries a fixed English text, and toString returns it, so string templates and
 * concatenation show the sentence while name() still gives the constant name.
 */
package com.zenrilin.message.model

/**
 * Why an authentication ended without a result. The text becomes the error detail.
 */
enum class StatusMsg(private val text: String) {
    ACS_AUTHENTICATION_REJECTED("The ACS rejected the authentication"),
    ACTIVITY_NOT_FOUND("The activity is no longer available"),
    AUTHENTICATION_REJECTED("The authentication was rejected"),
    A_RES_ERROR("The ARes carries no transaction status"),
    CREATE_TRANSACTION_FAILURE("The 3DS SDK could not create a transaction"),
    INVALID_ENDPOINT("The endpoint is not a valid URL"),
    JSON_DECODE_FAILURE("The response is not a JSON object"),
    MISSING_DS_ID("The server gave no directory server id"),
    SDK_ERROR("3DS SDK error"),
    SDK_PUBLIC_KEY_MISMATCH("The challenge does not match the SDK public key"),
    TRANSACTION_NOT_AUTHENTICATED("The transaction was not authenticated");

    /**
     * valueOf still needs the constant name, not this text: "SDK_ERROR" works, "3DS SDK error"
     * does not.
     */
    override fun toString(): String = text
}
