/*
 * Checks that a CardDataComponent builds a card data source whose parts all work: the error
 * converter, the connectivity monitor, the device info provider and the resources. Device info is
 * compared with what Robolectric reports for the screen, locale, battery, installer and build. The
 * device id must stay the same across separately built graphs.
 */
package sqip.internal

import android.content.Intent
import android.os.BatteryManager
import okhttp3.MediaType
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowBuild
import sqip.internal.verification.model.ConnectErrorCodes
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class CardDataComponentTest {
  private val application = RuntimeEnvironment.getApplication()

  @Before
  fun setUp() {
    ApplicationHelper.initialize(application)
    // Both base URLs are set to loopback port 1 before any component is built.
    ConfigStrings.setBaseUrls("http://127.0.0.1:1/", "http://127.0.0.1:1/")
  }

  @Test
  fun cardDataSourceHoldsItsWholeGraph() {
    val source = CardDataComponent.builder().build().getCardDataSource()

    // An errors body converts to a single error whose code maps to NOT_AUTHORIZED.
    val parsed = source.responseConverter.convert(ResponseBody.create(MediaType.parse("application/json"),
        """{"errors":[{"code":"NOT_AUTHORIZED","detail":"bad id"}]}"""))
    assertEquals(ConnectErrorCodes.ErrorCode.NOT_AUTHORIZED, parsed!!.errors.single().toErrorCode())
    assertTrue(source.connectivityMonitor.isConnected())
    assertEquals(application.packageName, source.deviceInfoProvider.createDeviceInfo().appPackageName)
    // The header string is read through the source's resources, using the fixed id from
    // SqipResources.
    assertEquals("Verify your card", source.resources.getString(sqip.resources.SqipResources.Strings.sqip_verify_buyeraction_bar_header))
  }

  @Test
  fun deviceInfoIsReadFromTheDevice() {
    // The sticky intent supplies the battery state. Level 30 of scale 120 gives 30 / 120 = 0.25,
    // and being plugged into USB makes batteryCharged true.
    application.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
        .putExtra(BatteryManager.EXTRA_LEVEL, 30)
        .putExtra(BatteryManager.EXTRA_SCALE, 120)
        .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_USB))
    val metrics = application.resources.displayMetrics

    val info = CardDataComponent.builder().build().getCardDataSource().deviceInfoProvider.createDeviceInfo()

    assertEquals(metrics.widthPixels, info.widthPixels)
    assertEquals(metrics.heightPixels, info.heightPixels)
    assertEquals(metrics.densityDpi, info.dpi)
    assertEquals(Locale.getDefault().toString(), info.locale)
    assertEquals(0.25F, info.batteryLevel)
    assertTrue(info.batteryCharged)
    // When no installer is known, the field is an empty string, not null.
    assertEquals("", info.installer)
    assertFalse(info.isEmulatorWithoutVerification)
    // A generic emulator fingerprint makes a newly built provider report an emulator.
    ShadowBuild.setFingerprint("generic/sdk_gphone_x86/generic_x86:11/RSR1/1:userdebug/dev-keys")
    assertTrue(CardDataComponent.builder().build().getCardDataSource().deviceInfoProvider.createDeviceInfo()
        .isEmulatorWithoutVerification)
    // The device id is made once and kept: a second graph reads the same one.
    assertEquals(info.deviceIdentifier,
        CardDataComponent.builder().build().getCardDataSource().deviceInfoProvider.createDeviceInfo().deviceIdentifier)
  }
}
