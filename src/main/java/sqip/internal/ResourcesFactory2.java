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
public final class ResourcesFactory2 implements Factory<CardViewModel> {
  private final Provider<CardDataSource> cardServiceProvider;
  private final Provider<EventLogger> paymentProviderField;
  private final Provider<Resources> resourcesProvider;

  public ResourcesFactory2(Provider<CardDataSource> cardServiceProvider,
      Provider<EventLogger> paymentProviderField, Provider<Resources> resourcesProvider) {
    this.cardServiceProvider = cardServiceProvider;
    this.paymentProviderField = paymentProviderField;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public CardViewModel get() {
    return createInstance(cardServiceProvider, paymentProviderField, resourcesProvider);
  }

  /**
   * Providers are read in argument order. If one of them throws, no view model is built.
   */
  public static CardViewModel createInstance(Provider<CardDataSource> cardServiceProvider,
      Provider<EventLogger> paymentProviderField, Provider<Resources> resourcesProvider) {
    return new CardViewModel(
        cardServiceProvider.get(),
        paymentProviderField.get(),
        resourcesProvider.get());
  }

  public static ResourcesFactory2 create(Provider<CardDataSource> cardServiceProvider,
      Provider<EventLogger> paymentProviderField, Provider<Resources> resourcesProvider) {
    return new ResourcesFactory2(cardServiceProvider, paymentProviderField, resourcesProvider);
  }
}
