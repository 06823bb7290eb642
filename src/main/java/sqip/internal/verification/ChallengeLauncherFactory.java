/*
 * Supplies the ChallengeLauncher that Verifier uses to run a challenge. get() constructs a
 * BuyerVerifier with no arguments, so launchers share no state with each other.
 */
package sqip.internal.verification;

import dagger.internal.Factory;

import sqip.internal.verification.buyeraction.BuyerVerifier;
import sqip.internal.verification.challenge.ChallengeLauncher;

/**
 * Has no dependencies, so create() returns one shared INSTANCE. get() builds a new BuyerVerifier.
 */
public final class ChallengeLauncherFactory implements Factory<ChallengeLauncher> {
  private static final ChallengeLauncherFactory INSTANCE = new ChallengeLauncherFactory();

  @Override
  public ChallengeLauncher get() {
    return new BuyerVerifier();
  }

  public static ChallengeLauncherFactory create() {
    return INSTANCE;
  }
}
