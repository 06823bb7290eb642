package sqip.internal;

import android.content.SharedPreferences;

import javax.inject.Provider;

/**
 * Reads its String from SharedPreferences, which are fetched anew on each get().
 */
public final class PreferencesStringFactory implements dagger.internal.Factory<String> {
  private final Provider<SharedPreferences> preferencesProvider;

  public PreferencesStringFactory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public String get() {
    return providePreferencesString(preferencesProvider);
  }

  public static String providePreferencesString(Provider<SharedPreferences> preferencesProvider) {  
    // Resolves the preferences provider, then delegates to the SharedPreferences overload.
    return providePreferencesString(preferencesProvider.get());
  }

  public static PreferencesStringFactory create(
      Provider<SharedPreferences> preferencesProvider) {
    return new PreferencesStringFactory(preferencesProvider);
  }

  public static String providePreferencesString(SharedPreferences preferences) {  return dagger.internal.Preconditions.checkNotNull(SqipModule.providePreferencesString(preferences), "Cannot return null from a non-@Nullable @Provides method");  }
}
