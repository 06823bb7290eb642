/*
 * Supplies the UserAgent that SqipModule.provideOkHttpClient reads for its User-Agent header.
 * get() passes its provider to the provider overload, which resolves it and calls the Application
 * overload, where checkNotNull guards SqipModule.provideUserAgent. That method constructs a new
 * UserAgent per call, so without scoping each get() returns a distinct object.
 */
package sqip.internal;

import android.app.Application;

import javax.inject.Provider;

/**
 * Builds from the Application, which is fetched anew on each get().
 */
public final class UserAgentFactory implements dagger.internal.Factory<com.f.a.a.UserAgent> {
  private final Provider<Application> applicationProvider;

  public UserAgentFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public com.f.a.a.UserAgent get() {
    return provideUserAgent(applicationProvider);
  }

  public static com.f.a.a.UserAgent provideUserAgent(Provider<Application> applicationProvider) {  
    // Resolves the provider, then delegates to the Application overload.
    return provideUserAgent(applicationProvider.get());
  }

  public static UserAgentFactory create(Provider<Application> applicationProvider) {
    return new UserAgentFactory(applicationProvider);
  }

  public static com.f.a.a.UserAgent provideUserAgent(Application application) {  return dagger.internal.Preconditions.checkNotNull(SqipModule.provideUserAgent(application), "Cannot return null from a non-@Nullable @Provides method");  }
}
