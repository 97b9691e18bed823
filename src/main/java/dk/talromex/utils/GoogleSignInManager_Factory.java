/*
 * Produces GoogleSignInManager instances from a BackendClient, a Logger and a SessionManager.
 * get() resolves the three providers and passes their values to newInstance in the constructor's
 * order.
 */
package dk.talromex.utils;

import javax.inject.Provider;

import dagger.internal.Factory;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;

public final class GoogleSignInManager_Factory implements Factory {
  private final Provider<BackendClient> backendClientProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Stores the providers only, so constructing the factory triggers no dependency creation.
   */
  public GoogleSignInManager_Factory(Provider<BackendClient> backendClientProvider,
      Provider<Logger> loggerProvider, Provider<SessionManager> sessionManagerProvider) {
    this.backendClientProvider = backendClientProvider;
    this.loggerProvider = loggerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public GoogleSignInManager get() {
    // A new manager is built and every provider is queried again on each call. Any sharing of
    // instances comes from the providers' own scoping.
    return newInstance(backendClientProvider.get(), loggerProvider.get(), sessionManagerProvider.get());
  }

  public static GoogleSignInManager_Factory create(Provider<BackendClient> backendClientProvider,
      Provider<Logger> loggerProvider, Provider<SessionManager> sessionManagerProvider) {
    return new GoogleSignInManager_Factory(backendClientProvider, loggerProvider, sessionManagerProvider);
  }

  /**
   * The argument order here must match GoogleSignInManager's constructor.
   */
  public static GoogleSignInManager newInstance(BackendClient backendClient, Logger logger,
      SessionManager sessionManager) {
    return new GoogleSignInManager(backendClient, logger, sessionManager);
  }
}
