/*
 * Builds a GoogleSignInManager from an Activity, a BackendClient, a Logger and a SessionManager.
 * The factory stores the four providers given to create(). On each get() it reads one value from
 * every provider and hands them to newInstance(), which calls the constructor directly. Callers
 * that already hold the values can use newInstance() without a factory.
 */
package dk.talromex.utils.auth;

import javax.inject.Provider;

import android.app.Activity;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.utils.SessionManager;

public final class GoogleSignInManager_Factory implements Provider {
  private final Provider<Activity> activityProvider;

  private final Provider<BackendClient> backendClientProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private GoogleSignInManager_Factory(Provider<Activity> activityProvider,
      Provider<BackendClient> backendClientProvider, Provider<Logger> loggerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.activityProvider = activityProvider;
    this.backendClientProvider = backendClientProvider;
    this.loggerProvider = loggerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public GoogleSignInManager get() {
    // Nothing is cached, so each call reads all four providers again and builds a separate
    // GoogleSignInManager.
    return newInstance(activityProvider.get(), backendClientProvider.get(), loggerProvider.get(), sessionManagerProvider.get());
  }

  public static GoogleSignInManager_Factory create(Provider<Activity> activityProvider,
      Provider<BackendClient> backendClientProvider, Provider<Logger> loggerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new GoogleSignInManager_Factory(activityProvider, backendClientProvider, loggerProvider, sessionManagerProvider);
  }

  /**
   * The values reach the constructor in the same order and unchanged; this method adds no checks
   * of its own.
   */
  public static GoogleSignInManager newInstance(Activity activity, BackendClient backendClient,
      Logger logger, SessionManager sessionManager) {
    return new GoogleSignInManager(activity, backendClient, logger, sessionManager);
  }
}
