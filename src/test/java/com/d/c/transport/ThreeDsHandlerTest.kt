/*
 * Runs ThreeDsHandler end to end against a local HTTP server, with Robolectric supplying the
 * Activity and the main looper. Each run gathers its callbacks into an Outcome and polls the
 * looper until a final result or error arrives. The tests cover the frictionless and challenge
 * flows, the 403 for a rejected transaction, and the error detail for each way a request can fail.
 * They also cover the challenge adapter's protocol-error path and the configuration rules for
 * directory servers and UI customisation.
 */
package com.d.c.transport

import android.app.Activity
import android.os.Looper
import com.app.auth.message.ChallengeCallback
import com.app.auth.message.ErrorCode
import com.app.auth.message.ProtocolMessage
import com.app.auth.message.ResultMessage
import com.app.auth.message.ServerVerifyMessage
import com.app.auth.message.ThreeDsMessage
import com.app.auth.message.TransStatus
import com.app.auth.message.ValueSetter
import com.d.c.threeds.CompletionEventInternal
import com.d.c.threeds.DirectoryServerInfo
import com.d.c.threeds.SdkTransactionImpl
import com.d.c.threeds.UiCustomizationManager
import com.sun.net.httpserver.HttpServer
import com.zenrilin.message.model.StatusMsg
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.emvco.threeds.core.ProtocolErrorEvent
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class ThreeDsHandlerTest {

  private lateinit var server: HttpServer
  private lateinit var activity: Activity
  private val dsConfig = DsConfig(mutableListOf(DirectoryServerInfo(null, "MC00000001", "{\"kty\":\"RSA\"}")))

  /**
   * Each callback fills one slot. Only result and error end the wait in authenticate.
   */
  private class Outcome {
    var result: ResultMessage? = null
    var error: ProtocolMessage? = null
    var aRes: ThreeDsMessage? = null
    var serverVerify: ServerVerifyMessage? = null
    val state = ResponseState().also { state ->
      state.authResultCallbacks.callback = ValueSetter { result = it }
      state.protocolMessageCallbacks.callback = ValueSetter { error = it }
      state.resultCallbacks.callback = ValueSetter { aRes = it }
      state.voidCallbacks.callback = ValueSetter { serverVerify = it }
    }
  }

  @Before
  fun setUp() {
    server = StandInServer.start(0)
    activity = Robolectric.buildActivity(Activity::class.java).setup().get()
  }

  @After
  fun tearDown() = server.stop(0)

  private fun base() = "http://127.0.0.1:${server.address.port}"

  /**
   * By default there is no known directory server id, which makes the handler first ask the server
   * for one.
   */
  private fun authenticate(
    endpoint: String,
    timeout: Long = 30,
    factory: ConnectionFactory = UrlConnectionFactory(),
    directoryServerId: String? = null
  ): Outcome {
    val outcome = Outcome()
    ThreeDsHandler(AuthenticationRequest(endpoint, activity, outcome.state, directoryServerId, dsConfig, timeout, null, factory))
      .authenticate()
    val end = System.currentTimeMillis() + 10_000
    // After ten seconds the loop gives up and returns an Outcome whose result and error are both
    // null.
    while (outcome.result == null && outcome.error == null && System.currentTimeMillis() < end) {
      // Idling the main looper runs the callbacks the handler posted to it.
      shadowOf(Looper.getMainLooper()).idle()
      Thread.sleep(10)
    }
    return outcome
  }

  /** A server that answers every request with the same 200 body. */
  private fun serving(body: String): String {
    // Each call binds its own loopback server on a free port, so one test can serve several
    // different bodies.
    val fixed = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    fixed.createContext("/") { exchange ->
      exchange.sendResponseHeaders(200, body.length.toLong())
      exchange.responseBody.use { it.write(body.toByteArray()) }
    }
    fixed.start()
    return "http://127.0.0.1:${fixed.address.port}/3ds"
  }

  @Test
  fun frictionlessEndsAuthenticatedThroughTheAppsTransport() {
    val opened = mutableListOf<URL>()
    val connections = mutableListOf<HttpConnection>()
    val transport = object : ConnectionFactory {
      // Delegates to the real factory but records each URL and connection, so the test can count
      // requests and read the last response's headers.
      override fun open(url: URL) = UrlConnectionFactory().open(url).also { opened.add(url); connections.add(it) }
    }

    val outcome = authenticate("${base()}/3ds/Y", factory = transport)

    assertEquals(TransStatus.AUTHENTICATED, outcome.result?.transStatus)
    assertNull(outcome.error)
    assertEquals("MC00000001", outcome.serverVerify?.dsIdentifier)
    assertEquals(outcome.serverVerify?.transactionId?.value, outcome.aRes?.threeDsServerTransId?.value)
    // Two requests go to the same path: the first learns the directory server id and the second
    // carries the authentication.
    assertEquals(listOf("/3ds/Y", "/3ds/Y"), opened.map { it.path })
    assertEquals("application/json", connections.last().responseHeaders["Content-type"])

    // A known directory server id skips the init request.
    opened.clear()
    val known = authenticate("${base()}/3ds/Y", factory = transport, directoryServerId = "MC00000001")
    assertEquals(TransStatus.AUTHENTICATED, known.result?.transStatus)
    assertEquals(listOf("/3ds/Y"), opened.map { it.path })
  }

  @Test
  fun sdkProtocolErrorEndsTheChallengeAsAFailure() {
    var failure: String? = null
    // The adapter turns a protocol error into failure(code, message), which the test joins with a
    // space.
    SdkTransactionImpl.ChallengeCallbackAdapter(object : ChallengeCallback {
      override fun success(sdkTransactionID: String?, completionEvent: CompletionEventInternal) {}
      override fun cancelled() {}
      override fun timeOut() {}
      override fun failure(code: String?, message: String?) { failure = "$code $message" }
    }).protocolError(ProtocolErrorEvent("203", "bad CReq"))

    assertEquals("203 bad CReq", failure)
  }

  @Test
  fun challengeCompletesWithTheStatusTheSdkReports() {
    val outcome = authenticate("${base()}/3ds")

    // The bare path is answered with a challenge, and the final status is the one the SDK reports
    // when the challenge ends.
    assertEquals(TransStatus.CHALLENGE, outcome.aRes?.transStatus)
    assertEquals(TransStatus.AUTHENTICATED, outcome.result?.transStatus)
  }

  @Test
  fun notAuthenticatedIsA403() {
    val error = authenticate("${base()}/3ds/N").error!!

    assertEquals(ErrorCode.code403, error.errorCode)
    assertEquals(StatusMsg.TRANSACTION_NOT_AUTHENTICATED.toString(), error.errorDescription)
    assertEquals(StatusMsg.AUTHENTICATION_REJECTED.toString(), error.errorDetail)
    assertTrue(error.sdkTransID.value.isNotEmpty())
  }

  @Test
  fun errorsAreReportedNotThrown() {
    // Opening and then closing a ServerSocket leaves a local port with nothing listening.
    val closedPort = ServerSocket(0).use { it.localPort }
    // Each case gives one bad input: no URL, an unreachable port, non-JSON, JSON without
    // dsIdentifier, only a dsIdentifier, and a timeout of 1.
    assertEquals(StatusMsg.INVALID_ENDPOINT.toString(), authenticate("no endpoint").error?.errorDetail)
    assertFalse(authenticate("http://127.0.0.1:$closedPort/3ds").error?.errorDetail.isNullOrEmpty())
    assertEquals(StatusMsg.JSON_DECODE_FAILURE.toString(), authenticate(serving("<html>")).error?.errorDetail)
    assertEquals(StatusMsg.MISSING_DS_ID.toString(), authenticate(serving("{}")).error?.errorDetail)
    assertEquals(
      StatusMsg.A_RES_ERROR.toString(),
      authenticate(serving("{\"dsIdentifier\":\"MC00000001\"}")).error?.errorDetail
    )
    assertEquals(
      StatusMsg.SDK_PUBLIC_KEY_MISMATCH.toString(),
      authenticate("${base()}/3ds", timeout = 1).error?.errorDetail
    )
    // Status Q becomes error 203, with the status written into the detail.
    val erro = authenticate("${base()}/3ds/Q").error!!
    assertEquals(ErrorCode.code203, erro.errorCode)
    assertEquals("transStatus Q", erro.errorDetail)
  }

  @Test
  fun sdkConfigurationKeepsValidServersAndReachesTheSdk() {
    assertTrue(DirectoryServerInfo(null, "id", "key").isValid())
    // A null key or an empty id makes the entry invalid.
    assertFalse(DirectoryServerInfo("registry", "id", null).isValid())
    assertFalse(DirectoryServerInfo(null, "", "key").isValid())

    val ui = UiCustomizationManager()
    ui.setTheme(42)
    ui.toolbarCustomization.headerText = "Verify"
    // An empty header text leaves the earlier value, Verify, in place.
    ui.toolbarCustomization.headerText = ""

    assertEquals(42, ui.uiCustomization.theme)
    assertEquals("Verify", ui.uiCustomization.toolbarCustomization.headerText)
  }
}
