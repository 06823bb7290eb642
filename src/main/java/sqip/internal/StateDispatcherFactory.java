/*
 * Supplies StateDispatcher. get() calls createInstance, which resolves the EventLogger provider
 * and passes the logger to the constructor, so whether dispatchers share a logger depends on how
 * that provider is scoped.
 */
package sqip.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

import sqip.internal.api.EventLogger;

/**
 * Builds a new StateDispatcher on every get(). The EventLogger is fetched from its provider at
 * call time, not when the factory is created.
 */
public final class StateDispatcherFactory implements Factory<StateDispatcher> {
  private final Provider<EventLogger> eventLoggerProvider;

  public StateDispatcherFactory(Provider<EventLogger> eventLoggerProvider) {
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public StateDispatcher get() {
    return createInstance(eventLoggerProvider);
  }

  public static StateDispatcher createInstance(Provider<EventLogger> eventLoggerProvider) {
    return new StateDispatcher(eventLoggerProvider.get());
  }

  /**
   * Only stores the provider; no EventLogger is built until get().
   */
  public static StateDispatcherFactory create(Provider<EventLogger> eventLoggerProvider) {
    return new StateDispatcherFactory(eventLoggerProvider);
  }
}
