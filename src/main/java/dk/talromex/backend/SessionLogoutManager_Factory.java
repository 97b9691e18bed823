/*
 * Creates SessionLogoutManager instances that hold a Lazy SessionManager rather than the manager
 * itself, which defers fetching the manager until the logout manager first uses it.
 */
package dk.talromex.backend;

import javax.inject.Provider;

import dagger.Lazy;

import dagger.internal.Factory;
import dagger.internal.DoubleCheck;

import dk.talromex.utils.SessionManager;

public final class SessionLogoutManager_Factory implements Factory<SessionLogoutManager> {
  private final Provider<SessionManager> sessionManagerLazyProvider;

  public SessionLogoutManager_Factory(Provider<SessionManager> sessionManagerLazyProvider) {
    this.sessionManagerLazyProvider = sessionManagerLazyProvider;
  }

  @Override
  public SessionLogoutManager get() {
    // Each call wraps the provider in a new DoubleCheck Lazy, so separate logout managers share
    // one SessionManager only if the provider itself returns the same object.
    return newInstance(DoubleCheck.lazy(sessionManagerLazyProvider));
  }

  public static SessionLogoutManager_Factory create(
      Provider<SessionManager> sessionManagerLazyProvider) {
    return new SessionLogoutManager_Factory(sessionManagerLazyProvider);
  }

  public static SessionLogoutManager newInstance(Lazy<SessionManager> sessionManagerLazy) {
    return new SessionLogoutManager(sessionManagerLazy);
  }
}
