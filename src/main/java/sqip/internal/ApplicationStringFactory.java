package sqip.internal;

import android.app.Application;

import javax.inject.Provider;

/**
 * The String is built from the Application, which is fetched anew on each get().
 */
public final class ApplicationStringFactory implements dagger.internal.Factory<String> {
  private final Provider<Application> applicationProvider;

  public ApplicationStringFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public String get() {
    return provideApplicationString(applicationProvider);
  }

  public static String provideApplicationString(Provider<Application> applicationProvider) {  
    // Resolves the provider, then delegates to the Application overload.
    return provideApplicationString(applicationProvider.get());
  }

  public static ApplicationStringFactory create(Provider<Application> applicationProvider) {
    return new ApplicationStringFactory(applicationProvider);
  }

  public static String provideApplicationString(Application application) {  return dagger.internal.Preconditions.checkNotNull(SqipModule.provideApplicationString(application), "Cannot return null from a non-@Nullable @Provides method");  }
}
