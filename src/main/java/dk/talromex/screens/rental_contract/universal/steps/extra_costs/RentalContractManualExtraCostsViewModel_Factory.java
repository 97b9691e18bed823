package dk.talromex.screens.rental_contract.universal.steps.extra_costs;

import javax.inject.Provider;

import dagger.internal.Factory;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.navigation.RentalContractNavigationManager;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.screens.ScreenStatePersistence;
import dk.talromex.screens.ScreenViewModel_MembersInjector;
import dk.talromex.utils.AppEventTracker;

/**
 * Builds the manual extra costs view model: the navigation manager goes to the constructor, and
 * the six base fields are set afterwards.
 */
public final class RentalContractManualExtraCostsViewModel_Factory implements Factory {
  private final Provider<AppEventTracker> appEventTrackerProvider;

  private final Provider<BackendClient> backendClientProvider;

  private final Provider<DestinationNavigationManager> destinationNavigationManagerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ScreenMessagingManager> screenMessagingManagerProvider;

  private final Provider<ScreenStatePersistence> statePersistenceProvider;

  private final Provider<RentalContractNavigationManager> rentalContractNavigationManagerProvider;

  /**
   * The navigation manager provider comes first here, ahead of the shared providers, unlike the
   * members injectors; callers must keep this order.
   */
  public RentalContractManualExtraCostsViewModel_Factory(
      Provider<RentalContractNavigationManager> rentalContractNavigationManagerProvider,
      Provider<AppEventTracker> appEventTrackerProvider,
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
    this.rentalContractNavigationManagerProvider = rentalContractNavigationManagerProvider;
  }

  @Override
  public RentalContractManualExtraCostsViewModel get() {
    // The constructor runs before any base field is set, so code running at construction time
    // cannot yet use the tracker, client, logger or other injected members.
    RentalContractManualExtraCostsViewModel instance = newInstance(rentalContractNavigationManagerProvider.get());
    // These six injections duplicate
    // RentalContractManualExtraCostsViewModel_MembersInjector.injectMembers; a new base field has
    // to be added in both places.
    ScreenViewModel_MembersInjector.injectAppEventTracker(instance, appEventTrackerProvider.get());
    ScreenViewModel_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    ScreenViewModel_MembersInjector.injectDestinationNavigationManager(instance, destinationNavigationManagerProvider.get());
    ScreenViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    ScreenViewModel_MembersInjector.injectScreenMessagingManager(instance, screenMessagingManagerProvider.get());
    ScreenViewModel_MembersInjector.injectStatePersistence(instance, statePersistenceProvider.get());
    // A new instance is built on every get() call, so nothing is cached here.
    return instance;
  }

  public static RentalContractManualExtraCostsViewModel_Factory create(
      Provider<RentalContractNavigationManager> rentalContractNavigationManagerProvider,
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<Logger> loggerProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    return new RentalContractManualExtraCostsViewModel_Factory(rentalContractNavigationManagerProvider, appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, loggerProvider, screenMessagingManagerProvider, statePersistenceProvider);
  }

  /**
   * Builds the object only, with no member injection; the caller has to set the base fields
   * itself.
   */
  public static RentalContractManualExtraCostsViewModel newInstance(
      RentalContractNavigationManager rentalContractNavigationManager) {
    return new RentalContractManualExtraCostsViewModel(rentalContractNavigationManager);
  }
}
