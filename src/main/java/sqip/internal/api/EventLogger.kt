package sqip.internal.api

/**
 * Sends analytics events.
 */
interface EventLogger {
  fun log(event: AnalyticsEvent)
}
