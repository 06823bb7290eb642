/*
 * Keeps the last PaymentState and fans each new one out to registered PaymentStateHandlers,
 * calling only the hooks whose part of the state changed. updateState also logs one analytics
 * event per changed card field. restoreState pushes a saved state to every listener without
 * comparing or logging.
 */
package sqip.internal

import sqip.internal.api.AnalyticsEvent
import sqip.internal.api.EventLogger
import java.util.Locale
import javax.inject.Inject

class StateDispatcher @Inject constructor(private val eventLogger: EventLogger) {
  private val listeners = mutableListOf<PaymentStateHandler>()
  private var state = PaymentState()

  /**
   * Each comparison reads the stored state, so the assignment at the end must stay last. setState
   * reaches listeners on every call, whatever changed.
   */
  fun updateState(newState: PaymentState) {
    logStateChanges(newState)
    if (newState.brand != state.brand) listeners.forEach { it.setBrand(newState.brand) }
    if (newState.state != state.state) listeners.forEach { it.onStateEntered(newState) }
    if (newState.hasCardChanged) listeners.forEach { it.onStateExited(newState) }
    if (newState.enabled != state.enabled) listeners.forEach { it.setEnabled(newState.enabled) }
    listeners.forEach { it.setState(newState) }
    state = newState
  }

  fun addListener(listener: PaymentStateHandler) {
    listeners.add(listener)
  }

  private fun logStateChanges(newState: PaymentState) {
    // Each CardField that differs yields its own event, named by the lowercased enum name.
    CardFormFields.CardField.values().forEach { field ->
      if (newState.hasChanged(state, field)) {
        eventLogger.log(AnalyticsEvent.CardEntry.StateChange(field.name.lowercase(Locale.US)))
      }
    }
  }

  /**
   * Every hook runs for every listener, since there is no earlier state to compare against.
   */
  fun restoreState(newState: PaymentState) {
    state = newState
    listeners.forEach {
      it.setBrand(newState.brand)
      it.onStateEntered(newState)
      it.onStateExited(newState)
      it.setEnabled(newState.enabled)
      it.setState(newState)
    }
  }

  fun clearListeners() {
    listeners.clear()
  }

  /**
   * Only number, month, year and cvv count, so a postal-only change does not trigger
   * onStateExited.
   */
  private val PaymentState.hasCardChanged: Boolean
    get() = number != this@StateDispatcher.state.number
        || month != this@StateDispatcher.state.month
        || year != this@StateDispatcher.state.year
        || cvv != this@StateDispatcher.state.cvv
}
