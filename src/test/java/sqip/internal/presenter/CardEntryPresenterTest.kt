/*
 * Checks which listener and callback methods card-form state updates reach, and in what order. A
 * JDK dynamic proxy implements each listener interface and appends every call, as its name plus
 * comma-joined arguments, to the calls list, which each test compares with an expected list. The
 * tests drive a presenter through a StateDispatcher, feed a detached presenter directly, and feed
 * a CardStateForwarder four states.
 */
package sqip.internal.presenter

import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import sqip.Card.CardBrand
import sqip.internal.CardEntryCallbacks
import sqip.internal.CardEntryView.CardEntryListener
import sqip.internal.CardFormFields
import sqip.internal.CardFormFields.CardField
import sqip.internal.CardFormFields.ValidationStatus
import sqip.internal.StateDispatcher
import sqip.internal.api.AnalyticsEvent
import sqip.internal.api.EventLogger

class CardEntryPresenterTest {

  private val calls = mutableListOf<String>()

  /** Records each call as "name(args)"; boolean getters answer false. */
  private inline fun <reified T> recorder(): T = Proxy.newProxyInstance(
      T::class.java.classLoader, arrayOf(T::class.java)
  ) { _, method, args ->
    calls += method.name + (args?.joinToString(",", "(", ")") ?: "")
    // A null answer for a primitive boolean return would throw when unboxed, so those methods get
    // false; every other method gets null, which fits Unit and object returns.
    if (method.returnType == Boolean::class.javaPrimitiveType) false else null
  } as T

  @Test
  fun presenterTellsBrandChangesAndCvvEnterLeaveInOrder() {
    val dispatcher = StateDispatcher(object : EventLogger {
      override fun log(event: AnalyticsEvent) {}
    })
    dispatcher.addListener(CardEntryPresenter(recorder<CardEntryListener>()))
    val visa = CardFormFields(brand = CardBrand.VISA, number = "4111111111111111")
    dispatcher.updateState(visa)
    dispatcher.updateState(visa.copy(state = CardField.CVV))
    dispatcher.updateState(visa.copy(state = CardField.POSTAL))
    val watched = setOf("setNewCardAssetsWith", "onPreviousBrand", "onCardBrandChanged", "onEnteringCvv",
        "onCvvRequested", "onLeavingCvv", "onCvvInvalidExit")
    // Arguments print by toString, as in setNewCardAssetsWith(VISA); calls without arguments get
    // no parentheses because args is then null, and the filter keeps only the names in watched.
    assertEquals(
        listOf("setNewCardAssetsWith(VISA)", "onPreviousBrand(UNKNOWN)", "onCardBrandChanged(VISA)",
            "onEnteringCvv", "onCvvRequested", "onLeavingCvv", "onCvvInvalidExit"),
        calls.filter { it.substringBefore('(') in watched })
  }

  @Test
  fun detachedPresenterIgnoresAmexState() {
    val presenter = CardEntryPresenter(recorder<CardEntryListener>())
    presenter.detach()
    val amex = CardFormFields(brand = CardBrand.AMERICAN_EXPRESS, state = CardField.CVV)
    presenter.updateState(amex)
    presenter.onStateEntered(amex.copy(state = CardField.POSTAL))
    assertEquals(listOf<String>(), calls)
  }

  @Test
  fun forwarderSendsOneEventPerState() {
    val forwarder = CardStateForwarder(recorder<CardEntryCallbacks>())
    val valid = CardField.values().associateWith { ValidationStatus.VALID }
    forwarder.updateState(CardFormFields(statuses = mapOf(CardField.CARD_NUMBER to ValidationStatus.ERROR)))
    forwarder.updateState(CardFormFields(state = CardField.CVV, brand = CardBrand.AMERICAN_EXPRESS))
    forwarder.updateState(CardFormFields(state = CardField.POSTAL, statuses = valid))
    // valid - CardField.CVV is the all-VALID map without its CVV entry, so this fourth state
    // differs from the third only there and in its state field.
    forwarder.updateState(CardFormFields(statuses = valid - CardField.CVV))
    assertEquals(listOf("onCardNumberInvalid", "onAmexCvvEntered", "onCardFormComplete", "onCardNumberComplete"), calls)
  }
}
