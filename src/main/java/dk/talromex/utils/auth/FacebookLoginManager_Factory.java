/*
 * Builds a FacebookLoginManager from an Activity, a BackendClient, a Logger and a SessionManager.
 * The factory only stores the four providers given to create(). Each get() reads one value from
 * every provider and passes them to newInstance(), which calls the constructor directly.
 * newInstance() can also be called on its own when the four values are already at hand.
 */
package dk.talromex.utils.auth;

import javax.inject.Provider;

import android.app.Activity;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.utils.SessionManager;

public final class FacebookLoginManager_Factory implements Provider {
  private final Provider<Activity> activityProvider;

  private final Provider<BackendClient> backendClientProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private FacebookLoginManager_Factory(Provider<Activity> activityProvider,
      Provider<BackendClient> backendClientProvider, Provider<Logger> loggerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.activityProvider = activityProvider;
    this.backendClientProvider = backendClientProvider;
    this.loggerProvider = loggerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public FacebookLoginManager get() {
    // The providers are read in constructor-parameter order, and a new FacebookLoginManager is
    // built on every call because nothing is cached.
    return newInstance(activityProvider.get(), backendClientProvider.get(), loggerProvider.get(), sessionManagerProvider.get());
  }

  public static FacebookLoginManager_Factory create(Provider<Activity> activityProvider,
      Provider<BackendClient> backendClientProvider, Provider<Logger> loggerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new FacebookLoginManager_Factory(activityProvider, backendClientProvider, loggerProvider, sessionManagerProvider);
  }

  /**
   * The arguments are passed to the constructor unchanged and unchecked; null handling is left to
   * FacebookLoginManager itself.
   */
  public static FacebookLoginManager newInstance(Activity activity, BackendClient backendClient,
      Logger logger, SessionManager sessionManager) {
    return new FacebookLoginManager(activity, backendClient, logger, sessionManager);
  }
}
