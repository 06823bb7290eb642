/*
 * Each nested class fixes one event name and packs its constructor arguments into the properties
 * map. For example, ChallengeError(c, d) gives buyer_verification_challenge_error with keys code
 * and detail. The class is sealed, so every event type is declared here.
 */
package sqip.internal.api

/**
 * An analytics event: its name and the values sent with it.
 */
sealed class AnalyticsEvent(val name: String, val properties: Map<String, String>) {

  object CardEntry {
    class StateChange(field: String) : AnalyticsEvent("card_entry_state_change", mapOf("field" to field))
  }

  object BuyerVerification {
    class ChallengeCompleted(status: String) :
        AnalyticsEvent("buyer_verification_challenge_completed", mapOf("status" to status))

    class ChallengeError(code: String, detail: String) :
        AnalyticsEvent("buyer_verification_challenge_error", mapOf("code" to code, "detail" to detail))

    class ChallengeStatus(status: String) :
        AnalyticsEvent("buyer_verification_challenge_status", mapOf("status" to status))
  }
}
