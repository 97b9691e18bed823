/*
 * Produces FacebookManager instances from a BackendClient, a Logger and a SessionManager. get()
 * resolves the three providers in constructor order and hands the results to newInstance.
 */
package dk.talromex.utils;

import javax.inject.Provider;

import dagger.internal.Factory;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;

public final class FacebookManager_Factory implements Factory {
  private final Provider<BackendClient> backendClientProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Only stores the providers; no dependency is resolved while the factory is being built.
   */
  public FacebookManager_Factory(Provider<BackendClient> backendClientProvider,
      Provider<Logger> loggerProvider, Provider<SessionManager> sessionManagerProvider) {
    this.backendClientProvider = backendClientProvider;
    this.loggerProvider = loggerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public FacebookManager get() {
    // Each call resolves the providers again and builds a new manager. The factory keeps no
    // instance of its own.
    return newInstance(backendClientProvider.get(), loggerProvider.get(), sessionManagerProvider.get());
  }

  public static FacebookManager_Factory create(Provider<BackendClient> backendClientProvider,
      Provider<Logger> loggerProvider, Provider<SessionManager> sessionManagerProvider) {
    return new FacebookManager_Factory(backendClientProvider, loggerProvider, sessionManagerProvider);
  }

  /**
   * The parameter order mirrors FacebookManager's constructor and must stay in step with it.
   */
  public static FacebookManager newInstance(BackendClient backendClient, Logger logger,
      SessionManager sessionManager) {
    return new FacebookManager(backendClient, logger, sessionManager);
  }
}
