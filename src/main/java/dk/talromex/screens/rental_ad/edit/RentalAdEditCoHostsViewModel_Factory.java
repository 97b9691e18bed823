package dk.talromex.screens.rental_ad.edit;

import javax.inject.Provider;

import dagger.internal.Factory;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.screens.ScreenStatePersistence;
import dk.talromex.screens.ScreenViewModel_MembersInjector;
import dk.talromex.utils.AppEventTracker;

/**
 * Works like the co-host factory but builds the co-hosts view model; both are kept as separate
 * classes because each view model type needs its own factory.
 */
public final class RentalAdEditCoHostsViewModel_Factory implements Factory {
  private final Provider<AppEventTracker> appEventTrackerProvider;

  private final Provider<BackendClient> backendClientProvider;

  private final Provider<DestinationNavigationManager> destinationNavigationManagerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ScreenMessagingManager> screenMessagingManagerProvider;

  private final Provider<ScreenStatePersistence> statePersistenceProvider;

  public RentalAdEditCoHostsViewModel_Factory(
      Provider<AppEventTracker> appEventTrackerProvider, Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<Logger> loggerProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    this.appEventTrackerProvider = appEventTrackerProvider;
    this.backendClientProvider = backendClientProvider;
    this.destinationNavigationManagerProvider = destinationNavigationManagerProvider;
    this.loggerProvider = loggerProvider;
    this.screenMessagingManagerProvider = screenMessagingManagerProvider;
    this.statePersistenceProvider = statePersistenceProvider;
  }

  /**
   * Every call returns a new injected instance; providers are asked again each time.
   */
  @Override
  public RentalAdEditCoHostsViewModel get() {
    RentalAdEditCoHostsViewModel instance = newInstance();
    // If one of these provider calls fails, get throws before returning, so no partly injected
    // view model escapes.
    ScreenViewModel_MembersInjector.injectAppEventTracker(instance, appEventTrackerProvider.get());
    ScreenViewModel_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    ScreenViewModel_MembersInjector.injectDestinationNavigationManager(instance, destinationNavigationManagerProvider.get());
    ScreenViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    ScreenViewModel_MembersInjector.injectScreenMessagingManager(instance, screenMessagingManagerProvider.get());
    ScreenViewModel_MembersInjector.injectStatePersistence(instance, statePersistenceProvider.get());
    return instance;
  }

  public static RentalAdEditCoHostsViewModel_Factory create(
      Provider<AppEventTracker> appEventTrackerProvider, Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<Logger> loggerProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    return new RentalAdEditCoHostsViewModel_Factory(appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, loggerProvider, screenMessagingManagerProvider, statePersistenceProvider);
  }

  /**
   * Uses only the no-argument constructor, so every dependency arrives through the setters in get.
   */
  public static RentalAdEditCoHostsViewModel newInstance() {
    return new RentalAdEditCoHostsViewModel();
  }
}
