package sqip.internal.verification.model

/* Error categories reported in a ConnectChallengeError. */
internal enum class ErrorCategory {
    /**
     * ConnectErrorCodes keeps its category as a plain String, not one of these.
     */
    API_ERROR,
    AUTHENTICATION_ERROR,
    INVALID_REQUEST_ERROR,
    RATE_LIMIT_ERROR,
    PAYMENT_METHOD_ERROR,
    REFUND_ERROR
}
