/*
 * Holds an error's code, detail, field and category as nullable strings, and converts the code to
 * ErrorCode.
 */
package sqip.internal.verification.model

/*
 * Error code, detail, field and category of an error.
 */
internal data class ConnectErrorCodes(
    private var code: String? = null,
    private var detail: String? = null,
    private var field: String? = null,
    private var category: String? = null
) {

    internal enum class ErrorCode {
        MISSING_REQUIRED_PARAMETER,
        NOT_AUTHORIZED,
        UNSUPPORTED_CLIENT_VERSION,
    }

    fun getCode(): String? {
        return code
    }

    /**
     * Exact, case-sensitive name match; a null or unmatched code gives null.
     */
    fun toErrorCode(): ErrorCode? =
        ErrorCode.values().firstOrNull{it.name == code}
}
