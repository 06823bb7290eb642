/*
 * Gathers a snapshot of device and app facts into a DeviceInfo: build properties, display size,
 * battery, time zone, locale, installer and identifiers. The installer name, locale provider,
 * application and device id come in through injection, and each other value is read from the
 * platform when createDeviceInfo runs. Private getters each wrap one platform lookup, so every
 * call reads fresh values.
 */
package sqip.internal

import android.annotation.SuppressLint
import android.app.Application
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Build
import android.os.Debug
import android.provider.Settings
import android.util.DisplayMetrics
import sqip.internal.device.DeviceInfo
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import javax.inject.Provider

internal class DeviceInfoProvider @Inject constructor(
  private val installerPackageName: String,
  private val locale: Provider<Locale>,
  private val application: Application,
  private val squareDeviceId: String
) {

  /**
   * Display metrics and the battery intent are each read once here, so the plugged-in flag and the
   * battery level come from the same intent.
   */
  fun createDeviceInfo(): DeviceInfo {
    val metrics = displayMetrics
    val batteryIntent = batteryStatus
    return DeviceInfo(
        platform = "android",
        debuggerAttached = Debug.isDebuggerConnected(),
        installerTrusted = isInstallerTrusted(),
        device = Build.MANUFACTURER,
        model = Build.MODEL,
        timezone = timeZoneName,
        locale = locale.get().toString(),
        widthPixels = metrics.widthPixels,
        heightPixels = metrics.heightPixels,
        dpi = metrics.densityDpi,
        batteryCharged = isPluggedIn(batteryIntent),
        batteryLevel = getBatteryLevel(batteryIntent),
        deviceIdentifier = squareDeviceId,
        appPackageName = appPackageName,
        isEmulatorWithoutVerification = isEmulator,
        installer = installerPackageName,
        identifierForVendor = androidId,
        deviceArch = osArch,
        deviceVersion = android.os.Build.VERSION.SDK_INT.toString()
    )
  }

  private val osArch
    get() = System.getProperty("os.arch")

  /**
   * Display name of the default time zone, written in the injected locale, which is fetched again
   * from the Provider on each read.
   */
  private val timeZoneName
    get() = TimeZone.getDefault().getDisplayName(locale.get())

  /**
   * Registering a null receiver for the sticky ACTION_BATTERY_CHANGED broadcast returns the last
   * such intent without subscribing, or null when none exists.
   */
  private val batteryStatus: Intent?
    get() {
      return application.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
    }

  /**
   * A null intent becomes -1, and EXTRA_PLUGGED is 0 when unplugged, so both cases give false.
   */
  private fun isPluggedIn(intent: Intent?) = (intent?.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) ?: -1) > 0

  /**
   * Gives level divided by scale, for example 45 and 100 give 0.45. A null intent or a missing
   * extra gives -1.
   */
  private fun getBatteryLevel(intent: Intent?): Float {
    if (intent == null) return -1F
    val level: Int = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
    val scale: Int = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
    return if (level == -1 || scale == -1) -1F
    else (level.toFloat() / scale.toFloat())
  }

  /**
   * Exact match against the three package names in installerPackages, so an empty or unlisted
   * installer name is untrusted.
   */
  private fun isInstallerTrusted() = installerPackages.contains(installerPackageName)

  private val displayMetrics: DisplayMetrics
    get() = application.resources.displayMetrics

  private val appPackageName
    get() = application.packageName

  // True when the build properties look like those of an emulator.
  private val isEmulator: Boolean
    get() {
      // && binds tighter than ||, so the BRAND and DEVICE checks count only when both start with
      // "generic".
      return (Build.FINGERPRINT.startsWith("generic")
          || Build.FINGERPRINT.startsWith("unknown")
          || Build.MODEL.contains("google_sdk")
          || Build.MODEL.contains("Emulator")
          || Build.MODEL.contains("Android SDK built for x86")
          || Build.MANUFACTURER.contains("Genymotion")
          || Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")
          || "google_sdk" == Build.PRODUCT)
    }

  /**
   * A null ANDROID_ID is reported as the four-letter string "null", not as a null value.
   */
  @get:SuppressLint("HardwareIds")
  private val androidId: String
    get() = Settings.Secure.getString(application.contentResolver, Settings.Secure.ANDROID_ID) ?: "null"

  companion object {
    private val installerPackages = listOf(
        "com.android.packageinstaller",
        "com.google.android.packageinstaller",
        "com.android.vending")
  }
}
