/*
 * Holds an error's code, detail, field and category; every part may be null.
 */
package sqip.internal.verification.model

internal data class ConnectChallengeError(
    private var code: ConnectErrorCodes? = null,
    private var detail: String? = null,
    private var field: String? = null,
    private var category: ErrorCategory? = null
)
