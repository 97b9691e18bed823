package dk.talromex.screens.rental.reject;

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
 * Builds a reason view model with a no-argument constructor, then sets the base screen fields
 * through the shared ScreenViewModel injector.
 */
public final class RentalRejectReasonViewModel_Factory implements Factory {
  private final Provider<AppEventTracker> appEventTrackerProvider;

  private final Provider<BackendClient> backendClientProvider;

  private final Provider<DestinationNavigationManager> destinationNavigationManagerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ScreenMessagingManager> screenMessagingManagerProvider;

  private final Provider<ScreenStatePersistence> statePersistenceProvider;

  /**
   * Only stores the providers; nothing is resolved until get runs.
   */
  public RentalRejectReasonViewModel_Factory(Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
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
   * Returns a new instance on each call; fields arrive after construction, so the constructor
   * cannot rely on them.
   */
  @Override
  public RentalRejectReasonViewModel get() {
    RentalRejectReasonViewModel instance = newInstance();
    // Same order as the members injector, keeping both paths consistent.
    ScreenViewModel_MembersInjector.injectAppEventTracker(instance, appEventTrackerProvider.get());
    ScreenViewModel_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    ScreenViewModel_MembersInjector.injectDestinationNavigationManager(instance, destinationNavigationManagerProvider.get());
    ScreenViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    ScreenViewModel_MembersInjector.injectScreenMessagingManager(instance, screenMessagingManagerProvider.get());
    ScreenViewModel_MembersInjector.injectStatePersistence(instance, statePersistenceProvider.get());
    return instance;
  }

  /**
   * Static factory with the constructor's argument order; swapping two providers of equal shape
   * still compiles.
   */
  public static RentalRejectReasonViewModel_Factory create(
          Provider<AppEventTracker> appEventTrackerProvider,
          Provider<BackendClient> backendClientProvider,
          Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
          Provider<Logger> loggerProvider,
          Provider<ScreenMessagingManager> screenMessagingManagerProvider,
          Provider<ScreenStatePersistence> statePersistenceProvider) {
    return new RentalRejectReasonViewModel_Factory(appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, loggerProvider, screenMessagingManagerProvider, statePersistenceProvider);
  }

  /**
   * Plain construction without injection; the base fields stay unset.
   */
  public static RentalRejectReasonViewModel newInstance() {
    return new RentalRejectReasonViewModel();
  }
}
