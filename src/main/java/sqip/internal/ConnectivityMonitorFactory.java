/*
 * Injection factory for ConnectivityMonitor: the constructor and create only store the provider,
 * and get() goes through provideConnectivityMonitor, which asks the provider for a manager and
 * wraps it. Nothing is cached, so each call yields a separate monitor.
 */
package sqip.internal;

import android.net.ConnectivityManager;

import javax.inject.Provider;

/**
 * Each get() builds a new ConnectivityMonitor around the current ConnectivityManager.
 */
public final class ConnectivityMonitorFactory implements dagger.internal.Factory<ConnectivityMonitor> {
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public ConnectivityMonitorFactory(Provider<ConnectivityManager> connectivityManagerProvider) {
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public ConnectivityMonitor get() {
    return provideConnectivityMonitor(connectivityManagerProvider);
  }

  public static ConnectivityMonitor provideConnectivityMonitor(
      Provider<ConnectivityManager> connectivityManagerProvider) {  
    // A constructor call never yields null, so unlike the SqipModule-backed factories there is no
    // null message here.
    return new ConnectivityMonitor(connectivityManagerProvider.get());
  }

  /**
   * Same as the constructor, and the provider is not called until get().
   */
  public static ConnectivityMonitorFactory create(
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new ConnectivityMonitorFactory(connectivityManagerProvider);
  }
}
