/*
 * Lists challenge kinds; besides the unknown value, only NUDATA_THREEDS exists.
 */
package sqip.internal.verification.model

internal enum class ChallengeType {
    UNKNOWN_CHALLENGE_TYPE,
    NUDATA_THREEDS
}
