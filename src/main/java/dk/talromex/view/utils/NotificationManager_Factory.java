package dk.talromex.view.utils;

import javax.inject.Provider;

import dagger.internal.Factory;

import android.app.Application;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.navigation.ApplicationNavigationController;
import dk.talromex.utils.UnreadNotifier;

/**
 * Builds a NotificationManager from six providers, each asked once per get().
 */
public final class NotificationManager_Factory implements Factory<NotificationManager> {
  private final Provider<Application> applicationProvider;

  private final Provider<BackendClient> backendClientProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ApplicationNavigationController> navigationControllerProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<UnreadNotifier> unreadNotifierProvider;

  public NotificationManager_Factory(Provider<Application> applicationProvider,
      Provider<BackendClient> backendClientProvider, Provider<Logger> loggerProvider,
      Provider<ApplicationNavigationController> navigationControllerProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<UnreadNotifier> unreadNotifierProvider) {
    this.applicationProvider = applicationProvider;
    this.backendClientProvider = backendClientProvider;
    this.loggerProvider = loggerProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.unreadNotifierProvider = unreadNotifierProvider;
  }

  @Override
  public NotificationManager get() {
    // Providers are called in constructor argument order; none is cached here, so scoping decides
    // whether instances are shared.
    return newInstance(applicationProvider.get(), backendClientProvider.get(), loggerProvider.get(), navigationControllerProvider.get(), objectMapperProvider.get(), unreadNotifierProvider.get());
  }

  /**
   * Static entry used by generated code to wire the providers.
   */
  public static NotificationManager_Factory create(Provider<Application> applicationProvider,
      Provider<BackendClient> backendClientProvider, Provider<Logger> loggerProvider,
      Provider<ApplicationNavigationController> navigationControllerProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<UnreadNotifier> unreadNotifierProvider) {
    return new NotificationManager_Factory(applicationProvider, backendClientProvider, loggerProvider, navigationControllerProvider, objectMapperProvider, unreadNotifierProvider);
  }

  /**
   * Used where dependencies are already resolved; the argument order must match the
   * NotificationManager constructor.
   */
  public static NotificationManager newInstance(Application application,
      BackendClient backendClient, Logger logger,
      ApplicationNavigationController navigationController, ObjectMapper objectMapper,
      UnreadNotifier unreadNotifier) {
    return new NotificationManager(application, backendClient, logger, navigationController, objectMapper, unreadNotifier);
  }
}
