package sqip.internal;

import android.app.Application;

import javax.inject.Provider;

/**
 * Builds from the Application, which is fetched anew on each get().
 */
public final class CardTokenizerFactory implements dagger.internal.Factory<com.f.a.a.c_2> {
  private final Provider<Application> applicationProvider;

  public CardTokenizerFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public com.f.a.a.c_2 get() {
    return provideCardTokenizer(applicationProvider);
  }

  public static com.f.a.a.c_2 provideCardTokenizer(Provider<Application> applicationProvider) {  
    // Resolves the provider, then delegates to the Application overload.
    return provideCardTokenizer(applicationProvider.get());
  }

  public static CardTokenizerFactory create(Provider<Application> applicationProvider) {
    return new CardTokenizerFactory(applicationProvider);
  }

  public static com.f.a.a.c_2 provideCardTokenizer(Application application) {  return dagger.internal.Preconditions.checkNotNull(SqipModule.provideCardTokenizer(application), "Cannot return null from a non-@Nullable @Provides method");  }
}
