/*
 * Builds a SessionAccessTokenProvider whose SessionManager is handed over as a Lazy, so the
 * manager is not obtained when the token provider is created.
 */
package dk.talromex.backend;

import javax.inject.Provider;

import dagger.Lazy;

import dagger.internal.Factory;
import dagger.internal.DoubleCheck;

import dk.talromex.utils.SessionManager;

public final class SessionAccessTokenProvider_Factory implements Factory<SessionAccessTokenProvider> {
  private final Provider<SessionManager> sessionManagerLazyProvider;

  public SessionAccessTokenProvider_Factory(
      Provider<SessionManager> sessionManagerLazyProvider) {
    this.sessionManagerLazyProvider = sessionManagerLazyProvider;
  }

  @Override
  public SessionAccessTokenProvider get() {
    // DoubleCheck.lazy makes a new Lazy on every get; that Lazy asks the provider at most once, on
    // first use, and then keeps returning the same SessionManager.
    return newInstance(DoubleCheck.lazy(sessionManagerLazyProvider));
  }

  public static SessionAccessTokenProvider_Factory create(
      Provider<SessionManager> sessionManagerLazyProvider) {
    return new SessionAccessTokenProvider_Factory(sessionManagerLazyProvider);
  }

  public static SessionAccessTokenProvider newInstance(
      Lazy<SessionManager> sessionManagerLazy) {
    return new SessionAccessTokenProvider(sessionManagerLazy);
  }
}
