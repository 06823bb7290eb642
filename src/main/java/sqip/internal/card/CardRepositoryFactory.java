/*
 * Supplies CardRepository by resolving the Retrofit and passing it to provideCardRepository, which
 * calls Retrofit.create and wraps the proxy in checkNotNull.
 */
package sqip.internal.card;

import static dagger.internal.Preconditions.checkNotNull;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builds the CardRepository from the Retrofit fetched at each get().
 */
public final class CardRepositoryFactory implements Factory<CardRepository> {
  private final Provider<Retrofit> retrofitProvider;

  public CardRepositoryFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CardRepository get() {
    return provideCardRepository(retrofitProvider.get());
  }

  public static CardRepositoryFactory create(Provider<Retrofit> retrofitProvider) {
    return new CardRepositoryFactory(retrofitProvider);
  }

  public static CardRepository provideCardRepository(Retrofit retrofit) {
    // Retrofit.create throws IllegalArgumentException if the type is not an interface; otherwise
    // it returns a proxy, not null.
    return checkNotNull(retrofit.create(CardRepository.class), "Cannot return null from a non-@Nullable @Provides method");
  }
}
