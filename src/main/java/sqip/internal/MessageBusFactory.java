/*
 * Supplies a MessageBus for Dagger. Each get() resolves the Application provider and constructs a
 * new MessageBus from it.
 */
package sqip.internal;

import android.app.Application;

import javax.inject.Provider;

public final class MessageBusFactory implements dagger.internal.Factory<MessageBus> {
  private final Provider<Application> applicationProvider;

  public MessageBusFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MessageBus get() {
    return provideMessageBus(applicationProvider);
  }

  public static MessageBus provideMessageBus(Provider<Application> applicationProvider) {  
    // A new expression cannot produce null, so unlike the sibling factories no checkNotNull wraps
    // this result.
    return new MessageBus(applicationProvider.get());
  }

  public static MessageBusFactory create(Provider<Application> applicationProvider) {
    return new MessageBusFactory(applicationProvider);
  }
}
