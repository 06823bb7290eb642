/*
 * Supplies a SessionState for Dagger. create() always returns the shared INSTANCE, yet every get()
 * builds a new SessionState.
 */
package sqip.internal;

public final class SessionStateFactory implements dagger.internal.Factory<SessionState> {
  private static final SessionStateFactory INSTANCE = new SessionStateFactory();

  @Override
  public SessionState get() {
    return provideSessionState();
  }

  public static SessionState provideSessionState() {  
    return new SessionState();
  }

  public static SessionStateFactory create() {
    return INSTANCE;
  }
}
