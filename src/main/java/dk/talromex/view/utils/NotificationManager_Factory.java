/*
 * Builds NotificationManager objects from six providers: application, backend client, Json,
 * logger, navigation controller and unread notifier. create wraps the providers in a factory. Its
 * get method takes a value from each provider and passes them to newInstance, which calls the
 * constructor. Each call to get therefore constructs a new NotificationManager.
 */
package dk.talromex.view.utils;

import android.app.Application;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.navigation.ApplicationNavigationController;
import dk.talromex.utils.UnreadNotifier;
import kotlinx.serialization.json.Json;

public final class NotificationManager_Factory implements Factory<NotificationManager> {
  private final Provider<Application> applicationProvider;

  private final Provider<BackendClient> backendClientProvider;

  private final Provider<Json> jsonProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ApplicationNavigationController> navigationControllerProvider;

  private final Provider<UnreadNotifier> unreadNotifierProvider;

  /**
   * Private, so a factory can only be obtained through create.
   */
  private NotificationManager_Factory(Provider<Application> applicationProvider,
      Provider<BackendClient> backendClientProvider, Provider<Json> jsonProvider,
      Provider<Logger> loggerProvider,
      Provider<ApplicationNavigationController> navigationControllerProvider,
      Provider<UnreadNotifier> unreadNotifierProvider) {
    this.applicationProvider = applicationProvider;
    this.backendClientProvider = backendClientProvider;
    this.jsonProvider = jsonProvider;
    this.loggerProvider = loggerProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.unreadNotifierProvider = unreadNotifierProvider;
  }

  @Override
  public NotificationManager get() {
    // Every provider is queried on each call, in the same order as the constructor's arguments. A
    // provider that throws aborts construction before any NotificationManager exists.
    return newInstance(applicationProvider.get(), backendClientProvider.get(), jsonProvider.get(), loggerProvider.get(), navigationControllerProvider.get(), unreadNotifierProvider.get());
  }

  public static NotificationManager_Factory create(Provider<Application> applicationProvider,
      Provider<BackendClient> backendClientProvider, Provider<Json> jsonProvider,
      Provider<Logger> loggerProvider,
      Provider<ApplicationNavigationController> navigationControllerProvider,
      Provider<UnreadNotifier> unreadNotifierProvider) {
    return new NotificationManager_Factory(applicationProvider, backendClientProvider, jsonProvider, loggerProvider, navigationControllerProvider, unreadNotifierProvider);
  }

  /**
   * Static, so callers that already hold all six dependencies can build a NotificationManager
   * without wrapping them in providers.
   */
  public static NotificationManager newInstance(Application application,
      BackendClient backendClient, Json json, Logger logger,
      ApplicationNavigationController navigationController, UnreadNotifier unreadNotifier) {
    return new NotificationManager(application, backendClient, json, logger, navigationController, unreadNotifier);
  }
}
