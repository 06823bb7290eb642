/*
 * Supplies a ConnectivityManager for Dagger. Each get() resolves the Application provider and
 * passes the result to SqipModule.provideConnectivityManager. The static create and provide
 * methods let callers build the factory or the value without an instance.
 */
package sqip.internal;

import android.app.Application;
import android.net.ConnectivityManager;

import javax.inject.Provider;

public final class ConnectivityManagerFactory implements dagger.internal.Factory<ConnectivityManager> {
  private final Provider<Application> applicationProvider;

  public ConnectivityManagerFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ConnectivityManager get() {
    return provideConnectivityManager(applicationProvider);
  }

  public static ConnectivityManager provideConnectivityManager(
      Provider<Application> applicationProvider) {  
    // This calls the Application overload below, not this method again, because
    // applicationProvider.get() returns an Application.
    return provideConnectivityManager(applicationProvider.get());
  }

  public static ConnectivityManagerFactory create(Provider<Application> applicationProvider) {
    return new ConnectivityManagerFactory(applicationProvider);
  }

  /**
   * A null result from SqipModule throws NullPointerException with this message instead of being
   * returned.
   */
  public static ConnectivityManager provideConnectivityManager(Application application) {  return dagger.internal.Preconditions.checkNotNull(SqipModule.provideConnectivityManager(application), "Cannot return null from a non-@Nullable @Provides method");  }
}
