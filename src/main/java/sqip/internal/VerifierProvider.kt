/*
 * Has one accessor; whether each call returns a new Verifier is left to the implementation.
 */
package sqip.internal

import sqip.internal.verification.Verifier

/** What VerificationComponent hands out. */
internal interface VerifierProvider {
  fun getVerifier(): Verifier
}
