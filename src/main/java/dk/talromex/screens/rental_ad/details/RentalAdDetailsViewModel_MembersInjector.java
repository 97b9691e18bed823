package dk.talromex.screens.rental_ad.details;

import J9.a_2;

import K8.b_2;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.screens.ScreenStatePersistence;
import dk.talromex.screens.ScreenViewModel_MembersInjector;
import dk.talromex.utils.AppEventTracker;

/**
 * Sets the six ScreenViewModel fields on an existing RentalAdDetailsViewModel, mirroring what the
 * factory does on an instance it creates.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RentalAdDetailsViewModel_MembersInjector implements b_2<RentalAdDetailsViewModel> {
  private final a_2<AppEventTracker> appEventTrackerProvider;

  private final a_2<BackendClient> backendClientProvider;

  private final a_2<DestinationNavigationManager> destinationNavigationManagerProvider;

  private final a_2<Logger> loggerProvider;

  private final a_2<ScreenMessagingManager> screenMessagingManagerProvider;

  private final a_2<ScreenStatePersistence> statePersistenceProvider;

  public RentalAdDetailsViewModel_MembersInjector(
      a_2<AppEventTracker> appEventTrackerProvider,
      a_2<BackendClient> backendClientProvider,
      a_2<DestinationNavigationManager> destinationNavigationManagerProvider,
      a_2<Logger> loggerProvider,
      a_2<ScreenMessagingManager> screenMessagingManagerProvider,
      a_2<ScreenStatePersistence> statePersistenceProvider) {
    this.appEventTrackerProvider = appEventTrackerProvider;
    this.backendClientProvider = backendClientProvider;
    this.destinationNavigationManagerProvider = destinationNavigationManagerProvider;
    this.loggerProvider = loggerProvider;
    this.screenMessagingManagerProvider = screenMessagingManagerProvider;
    this.statePersistenceProvider = statePersistenceProvider;
  }

  // Returns a new injector on each call; nothing is cached.
  public static b_2<RentalAdDetailsViewModel> create(
      a_2<AppEventTracker> appEventTrackerProvider,
      a_2<BackendClient> backendClientProvider,
      a_2<DestinationNavigationManager> destinationNavigationManagerProvider,
      a_2<Logger> loggerProvider,
      a_2<ScreenMessagingManager> screenMessagingManagerProvider,
      a_2<ScreenStatePersistence> statePersistenceProvider) {
    return new RentalAdDetailsViewModel_MembersInjector(appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, loggerProvider, screenMessagingManagerProvider, statePersistenceProvider);
  }

  @Override
  public void injectMembers(RentalAdDetailsViewModel instance) {
    ScreenViewModel_MembersInjector.injectAppEventTracker(instance, appEventTrackerProvider.get());
    ScreenViewModel_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    ScreenViewModel_MembersInjector.injectDestinationNavigationManager(instance, destinationNavigationManagerProvider.get());
    ScreenViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    ScreenViewModel_MembersInjector.injectScreenMessagingManager(instance, screenMessagingManagerProvider.get());
    ScreenViewModel_MembersInjector.injectStatePersistence(instance, statePersistenceProvider.get());
  }
}
