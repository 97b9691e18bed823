/*
 * Creates NotificationPage objects from a Context, a DestinationNavigationManager, a Logger and an
 * ApplicationNavigationController. The four Dagger providers are captured by a private
 * constructor, so create() is the only way in, and each create() returns a new factory. Every
 * get() resolves all four providers at call time and passes the results to newInstance, which
 * always builds a new page. Sharing of the manager, logger or controller between pages depends on
 * the providers, not on this class.
 */
package dk.talromex.navigation;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dk.talromex.core.logger.Logger;

public final class NotificationPage_Factory implements Factory<NotificationPage> {
  private final Provider<Context> contextProvider;

  private final Provider<DestinationNavigationManager> destinationNavigationManagerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ApplicationNavigationController> navigationControllerProvider;

  /**
   * Private, so outside code must use create(). The providers are stored without null checks.
   */
  private NotificationPage_Factory(Provider<Context> contextProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<Logger> loggerProvider,
      Provider<ApplicationNavigationController> navigationControllerProvider) {
    this.contextProvider = contextProvider;
    this.destinationNavigationManagerProvider = destinationNavigationManagerProvider;
    this.loggerProvider = loggerProvider;
    this.navigationControllerProvider = navigationControllerProvider;
  }

  @Override
  public NotificationPage get() {
    // The providers are queried left to right: context, destination manager, logger, navigation
    // controller. If one throws, the ones after it are never asked and no page is created.
    return newInstance(contextProvider.get(), destinationNavigationManagerProvider.get(), loggerProvider.get(), navigationControllerProvider.get());
  }

  public static NotificationPage_Factory create(Provider<Context> contextProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<Logger> loggerProvider,
      Provider<ApplicationNavigationController> navigationControllerProvider) {
    return new NotificationPage_Factory(contextProvider, destinationNavigationManagerProvider, loggerProvider, navigationControllerProvider);
  }

  /**
   * Direct constructor path for callers that already hold all four collaborators.
   */
  public static NotificationPage newInstance(Context context,
      DestinationNavigationManager destinationNavigationManager, Logger logger,
      ApplicationNavigationController navigationController) {
    return new NotificationPage(context, destinationNavigationManager, logger, navigationController);
  }
}
