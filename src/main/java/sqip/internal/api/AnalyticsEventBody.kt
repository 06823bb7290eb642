package sqip.internal.api

/** The body of one analytics event as the server takes it. */
data class AnalyticsEventBody(
  val name: String,
  val properties: Map<String, String>,
  val device_id: String,
  val locale: String
)
