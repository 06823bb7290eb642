package sqip.internal

import java.util.Locale

/** The device id and locale that go on each request as headers. */
internal class RequestConfig(
  val deviceId: String,
  val locale: Locale
)
