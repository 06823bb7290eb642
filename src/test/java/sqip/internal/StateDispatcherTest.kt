/*
 * Tests that StateDispatcher tells its handlers only what changed and logs one event per changed
 * input field. Restoring a state must reach every handler without logging, and clearing must stop
 * all notices.
 */
package sqip.internal

import org.junit.Assert.assertEquals
import org.junit.Test
import sqip.Card.CardBrand
import sqip.internal.api.AnalyticsEvent
import sqip.internal.api.EventLogger

class StateDispatcherTest {

  /**
   * logged keeps each event's field property, and calls keeps each handler callback in order.
   */
  private val logged = mutableListOf<String?>()
  private val calls = mutableListOf<String>()
  private val logger = object : EventLogger {
    override fun log(event: AnalyticsEvent) {
      logged += event.properties["field"]
    }
  }
  private val handler = object : PaymentStateHandler {
    override fun setBrand(brand: CardBrand) {
      calls += "brand $brand"
    }
    override fun onStateExited(newState: PaymentState) {
      calls += "card"
    }
    override fun setEnabled(enabled: Boolean) {
      calls += "enabled $enabled"
    }
  }

  @Test
  fun changedBrandReachesListenerAndEachChangedFieldIsLogged() {
    val dispatcher = StateDispatcher(logger)
    dispatcher.addListener(handler)
    val state = PaymentState(brand = CardBrand.VISA, number = "4111")
    dispatcher.updateState(state)
    // The first update changes brand and number, giving brand VISA, card and a card_number log.
    // The second update changes cvv and postal, giving card and two logs. The third repeats the
    // second and adds nothing.
    dispatcher.updateState(state.copy(cvv = "123", postal = "94103"))
    dispatcher.updateState(state.copy(cvv = "123", postal = "94103"))
    assertEquals(listOf("brand VISA", "card", "card"), calls)
    assertEquals(listOf("card_number", "cvv", "postal"), logged)
  }

  @Test
  fun restoreTellsEveryHandlerWithoutLoggingAndClearStopsThem() {
    val dispatcher = StateDispatcher(logger)
    dispatcher.addListener(handler)
    val restored = PaymentState(number = "4111", enabled = false)
    // restoreState calls every handler callback, including brand UNKNOWN, and logs nothing.
    dispatcher.restoreState(restored)
    dispatcher.clearListeners()
    // After clearListeners, this brand change reaches no handler and is not logged.
    dispatcher.updateState(restored.copy(brand = CardBrand.JCB))
    assertEquals(listOf("brand UNKNOWN", "card", "enabled false"), calls)
    assertEquals(listOf<String?>(), logged)
  }
}
