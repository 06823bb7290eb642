package sqip.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

import sqip.internal.api.EventLogger;

/**
 * Builds a new StateDispatcher on every get(). The EventLogger is fetched from its provider at
 * call time, not when the factory is created.
 */
public final class SignatureFactory implements Factory<StateDispatcher> {
  private final Provider<EventLogger> paymentProvider;

  public SignatureFactory(Provider<EventLogger> paymentProvider) {
    this.paymentProvider = paymentProvider;
  }

  @Override
  public StateDispatcher get() {
    return createInstance(paymentProvider);
  }

  public static StateDispatcher createInstance(Provider<EventLogger> paymentProvider) {
    return new StateDispatcher(paymentProvider.get());
  }

  public static SignatureFactory create(Provider<EventLogger> paymentProvider) {
    return new SignatureFactory(paymentProvider);
  }
}
