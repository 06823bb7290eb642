/*
 * Groups token types; UniversalToken wraps the token string that Verifier.verify passes on to
 * createVerification.
 */
package sqip.internal.verification

internal object Tokens {
  /** The payment token a buyer is verified for. */
  data class UniversalToken(val token: String)
}
