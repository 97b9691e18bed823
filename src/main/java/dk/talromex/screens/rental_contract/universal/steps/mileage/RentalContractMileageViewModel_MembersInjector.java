package dk.talromex.screens.rental_contract.universal.steps.mileage;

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
 * Sets only members declared on the ScreenViewModel base. Nothing specific to the mileage view
 * model is injected here.
 */
public final class RentalContractMileageViewModel_MembersInjector implements b_2<RentalContractMileageViewModel> {
  private final a_2<AppEventTracker> appEventTrackerProvider;

  private final a_2<BackendClient> backendClientProvider;

  private final a_2<DestinationNavigationManager> destinationNavigationManagerProvider;

  private final a_2<Logger> loggerProvider;

  private final a_2<ScreenMessagingManager> screenMessagingManagerProvider;

  private final a_2<ScreenStatePersistence> statePersistenceProvider;

  /**
   * The parameter order matches the setter order in injectMembers. Keep both in step with
   * RentalContractMileageViewModel_Factory.
   */
  public RentalContractMileageViewModel_MembersInjector(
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

  public static b_2<RentalContractMileageViewModel> create(
      a_2<AppEventTracker> appEventTrackerProvider,
      a_2<BackendClient> backendClientProvider,
      a_2<DestinationNavigationManager> destinationNavigationManagerProvider,
      a_2<Logger> loggerProvider,
      a_2<ScreenMessagingManager> screenMessagingManagerProvider,
      a_2<ScreenStatePersistence> statePersistenceProvider) {
    return new RentalContractMileageViewModel_MembersInjector(appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, loggerProvider, screenMessagingManagerProvider, statePersistenceProvider);
  }

  @Override
  public void injectMembers(RentalContractMileageViewModel instance) {
    // Same sequence as RentalContractMileageViewModel_Factory.get. A member added to the base
    // class needs a setter call in both places.
    ScreenViewModel_MembersInjector.injectAppEventTracker(instance, appEventTrackerProvider.get());
    ScreenViewModel_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    ScreenViewModel_MembersInjector.injectDestinationNavigationManager(instance, destinationNavigationManagerProvider.get());
    ScreenViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    ScreenViewModel_MembersInjector.injectScreenMessagingManager(instance, screenMessagingManagerProvider.get());
    ScreenViewModel_MembersInjector.injectStatePersistence(instance, statePersistenceProvider.get());
  }
}
