/*
 * The device id passes through a chain. get() hands the provider to provideDeviceId, which
 * resolves the preferences and calls the SharedPreferences overload. That overload asks
 * SqipModule.provideDeviceId and rejects a null result.
 */
package sqip.internal;

import android.content.SharedPreferences;

import javax.inject.Provider;

/**
 * Reads its String from SharedPreferences, which are fetched anew on each get().
 */
public final class DeviceIdFactory implements dagger.internal.Factory<String> {
  private final Provider<SharedPreferences> preferencesProvider;

  public DeviceIdFactory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public String get() {
    return provideDeviceId(preferencesProvider);
  }

  public static String provideDeviceId(Provider<SharedPreferences> preferencesProvider) {  
    // Resolves the preferences provider, then delegates to the SharedPreferences overload.
    return provideDeviceId(preferencesProvider.get());
  }

  public static DeviceIdFactory create(
      Provider<SharedPreferences> preferencesProvider) {
    return new DeviceIdFactory(preferencesProvider);
  }

  /**
   * Preconditions.checkNotNull throws NullPointerException with this message when SqipModule
   * returns null, so callers never receive a null id.
   */
  public static String provideDeviceId(SharedPreferences preferences) {  return dagger.internal.Preconditions.checkNotNull(SqipModule.provideDeviceId(preferences), "Cannot return null from a non-@Nullable @Provides method");  }
}
