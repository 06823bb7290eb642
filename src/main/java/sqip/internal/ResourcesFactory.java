/*
 * Supplies Resources for Dagger. Each get() resolves the Application provider and asks
 * ApplicationHelper for that Application's Resources. The static create and provide methods let
 * callers build the factory or the value without an instance.
 */
package sqip.internal;

import android.app.Application;
import android.content.res.Resources;

import javax.inject.Provider;

public final class ResourcesFactory implements dagger.internal.Factory<Resources> {
  private final Provider<Application> applicationProvider;

  public ResourcesFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Resources get() {
    return provideResources(applicationProvider);
  }

  public static Resources provideResources(Provider<Application> applicationProvider) {  
    // Calls the Application overload below, because the provider returns an Application.
    return provideResources(applicationProvider.get());
  }

  public static ResourcesFactory create(Provider<Application> applicationProvider) {
    return new ResourcesFactory(applicationProvider);
  }

  /**
   * Unlike most sibling factories, this one reads from ApplicationHelper rather than SqipModule. A
   * null result throws NullPointerException with this message.
   */
  public static Resources provideResources(Application application) {  return dagger.internal.Preconditions.checkNotNull(ApplicationHelper.getResources(application), "Cannot return null from a non-@Nullable @Provides method");  }
}
