package dk.talromex.backend;

import J9.Provider;

import K8.Lazy;

import W8.DelegateFactory;
import W8.ProviderLazies;

import dk.talromex.utils.SessionManager;

/**
 * The SessionManager is handed over as a Lazy, so making the token provider does not build a
 * SessionManager straight away.
 */
public final class SessionAccessTokenProvider_Factory implements DelegateFactory<SessionAccessTokenProvider> {
  private final Provider<SessionManager> sessionManagerLazyProvider;

  public SessionAccessTokenProvider_Factory(
      Provider<SessionManager> sessionManagerLazyProvider) {
    this.sessionManagerLazyProvider = sessionManagerLazyProvider;
  }

  @Override
  public SessionAccessTokenProvider get() {
    // A fresh Lazy is wrapped around the provider on each get(), so two token providers do not
    // share one resolved SessionManager through this call.
    return newInstance(ProviderLazies.lazy(sessionManagerLazyProvider));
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
