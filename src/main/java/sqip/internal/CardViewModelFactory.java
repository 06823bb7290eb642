/*
 * Builds CardViewModel from three providers. create and the constructor only store them, and get()
 * forwards to the static createInstance, which asks each provider for its value and passes the
 * results to the view model constructor. Nothing is cached, so whether two view models share a
 * data source depends on what the providers return.
 */
package sqip.internal;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

import sqip.internal.api.EventLogger;
import sqip.internal.card.data.CardDataSource;

/**
 * Unscoped factory. Each get() builds a new CardViewModel and reads every provider at that moment,
 * not when the factory is constructed.
 */
public final class CardViewModelFactory implements Factory<CardViewModel> {
  private final Provider<CardDataSource> cardDataSourceProvider;
  private final Provider<EventLogger> eventLoggerProvider;
  private final Provider<Resources> resourcesProvider;

  /**
   * No provider is called here; each is first asked in get().
   */
  public CardViewModelFactory(Provider<CardDataSource> cardDataSourceProvider,
      Provider<EventLogger> eventLoggerProvider, Provider<Resources> resourcesProvider) {
    this.cardDataSourceProvider = cardDataSourceProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public CardViewModel get() {
    // Each call makes a new view model, so two get() calls give two distinct instances.
    return createInstance(cardDataSourceProvider, eventLoggerProvider, resourcesProvider);
  }

  /**
   * Providers are read in argument order. If one of them throws, no view model is built.
   */
  public static CardViewModel createInstance(Provider<CardDataSource> cardDataSourceProvider,
      Provider<EventLogger> eventLoggerProvider, Provider<Resources> resourcesProvider) {
    return new CardViewModel(
        cardDataSourceProvider.get(),
        eventLoggerProvider.get(),
        resourcesProvider.get());
  }

  /**
   * Same as calling the constructor.
   */
  public static CardViewModelFactory create(Provider<CardDataSource> cardDataSourceProvider,
      Provider<EventLogger> eventLoggerProvider, Provider<Resources> resourcesProvider) {
    return new CardViewModelFactory(cardDataSourceProvider, eventLoggerProvider, resourcesProvider);
  }
}
