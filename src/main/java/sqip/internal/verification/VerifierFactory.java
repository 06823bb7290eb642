/*
 * Produces Verifier instances for the dependency graph. The four providers are stored when the
 * factory is built, and nothing is read from them until get() runs. Each Verifier therefore
 * receives whatever VerificationManager, ChallengeLauncher, EventLogger and Resources the
 * providers hand out at that moment. Whether those objects are shared or new depends only on the
 * providers, not on this class.
 */
package sqip.internal.verification;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

import sqip.internal.api.EventLogger;
import sqip.internal.verification.challenge.ChallengeLauncher;
import sqip.internal.verification.manager.VerificationManager;

/**
 * Each get() builds a new Verifier, reading every provider at that moment in argument order.
 */
public final class VerifierFactory implements Factory<Verifier> {
  private final Provider<VerificationManager> verificationManagerProvider;

  private final Provider<ChallengeLauncher> challengeLauncherProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<Resources> resourcesProvider;

  public VerifierFactory(Provider<VerificationManager> verificationManagerProvider,
      Provider<ChallengeLauncher> challengeLauncherProvider,
      Provider<EventLogger> eventLoggerProvider, Provider<Resources> resourcesProvider) {
    this.verificationManagerProvider = verificationManagerProvider;
    this.challengeLauncherProvider = challengeLauncherProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public Verifier get() {
    return new Verifier(verificationManagerProvider.get(), challengeLauncherProvider.get(),
        eventLoggerProvider.get(), resourcesProvider.get());
  }

  /**
   * Does the same as the public constructor. The factory keeps no instances, so two factories over
   * the same providers behave alike.
   */
  public static VerifierFactory create(Provider<VerificationManager> verificationManagerProvider,
      Provider<ChallengeLauncher> challengeLauncherProvider,
      Provider<EventLogger> eventLoggerProvider, Provider<Resources> resourcesProvider) {
    return new VerifierFactory(verificationManagerProvider, challengeLauncherProvider,
        eventLoggerProvider, resourcesProvider);
  }
}
