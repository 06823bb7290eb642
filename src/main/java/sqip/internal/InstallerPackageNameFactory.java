/*
 * Hands the graph the installer package name from SqipModule.provideInstallerPackageName. get()
 * passes its provider to the provider overload, which resolves it and calls the Application
 * overload, where checkNotNull guards the module result. Nothing is cached, so each get() asks the
 * package manager again.
 */
package sqip.internal;

import android.app.Application;

import javax.inject.Provider;

/**
 * The String is built from the Application, which is fetched anew on each get().
 */
public final class InstallerPackageNameFactory implements dagger.internal.Factory<String> {
  private final Provider<Application> applicationProvider;

  public InstallerPackageNameFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public String get() {
    return provideInstallerPackageName(applicationProvider);
  }

  public static String provideInstallerPackageName(Provider<Application> applicationProvider) {  
    // Resolves the provider, then delegates to the Application overload.
    return provideInstallerPackageName(applicationProvider.get());
  }

  public static InstallerPackageNameFactory create(Provider<Application> applicationProvider) {
    return new InstallerPackageNameFactory(applicationProvider);
  }

  /**
   * SqipModule already maps a null installer to a non-null string, so this check fires only if
   * that mapping changes.
   */
  public static String provideInstallerPackageName(Application application) {  return dagger.internal.Preconditions.checkNotNull(SqipModule.provideInstallerPackageName(application), "Cannot return null from a non-@Nullable @Provides method");  }
}
