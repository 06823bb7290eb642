package sqip.internal.device

/** The device profile DeviceInfoProvider reads; sent with a verification as device_profile. */
internal data class DeviceInfo(
  val platform: String,
  val debuggerAttached: Boolean,
  val installerTrusted: Boolean,
  val device: String,
  val model: String,
  val timezone: String,
  val locale: String,
  val widthPixels: Int,
  val heightPixels: Int,
  val dpi: Int,
  val batteryCharged: Boolean,
  val batteryLevel: Float,
  val deviceIdentifier: String,
  val appPackageName: String,
  val isEmulatorWithoutVerification: Boolean,
  val installer: String,
  val identifierForVendor: String,
  val deviceArch: String?,
  val deviceVersion: String
)
