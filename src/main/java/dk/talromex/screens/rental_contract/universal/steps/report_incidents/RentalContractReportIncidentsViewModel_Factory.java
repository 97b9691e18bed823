package dk.talromex.screens.rental_contract.universal.steps.report_incidents;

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
 * Builds a new RentalContractReportIncidentsViewModel on every get call. Only the navigation
 * manager goes through the constructor. The other six dependencies are set afterwards through the
 * ScreenViewModel members injector.
 */
public final class RentalContractReportIncidentsViewModel_Factory implements Factory {
  private final Provider<RentalContractNavigationManager> rentalContractNavigationManagerProvider;

  private final Provider<AppEventTracker> appEventTrackerProvider;

  private final Provider<BackendClient> backendClientProvider;

  private final Provider<DestinationNavigationManager> destinationNavigationManagerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ScreenMessagingManager> screenMessagingManagerProvider;

  private final Provider<ScreenStatePersistence> statePersistenceProvider;

  /**
   * Each parameter has a distinct generic type, so passing providers in the wrong order fails to
   * compile instead of wiring the wrong dependency.
   */
  public RentalContractReportIncidentsViewModel_Factory(
      Provider<RentalContractNavigationManager> rentalContractNavigationManagerProvider,
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<Logger> loggerProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    this.rentalContractNavigationManagerProvider = rentalContractNavigationManagerProvider;
    this.appEventTrackerProvider = appEventTrackerProvider;
    this.backendClientProvider = backendClientProvider;
    this.destinationNavigationManagerProvider = destinationNavigationManagerProvider;
    this.loggerProvider = loggerProvider;
    this.screenMessagingManagerProvider = screenMessagingManagerProvider;
    this.statePersistenceProvider = statePersistenceProvider;
  }

  @Override
  public RentalContractReportIncidentsViewModel get() {
    // The constructor runs first and the setters come after. Code in the view model constructor
    // therefore cannot rely on the tracker, backend client, logger, messaging manager or state
    // persistence being set yet.
    RentalContractReportIncidentsViewModel instance = newInstance(rentalContractNavigationManagerProvider.get());
    // This setter sequence must stay in step with
    // RentalContractReportIncidentsViewModel_MembersInjector.injectMembers. Otherwise the two
    // paths would leave the view model differently initialised.
    ScreenViewModel_MembersInjector.injectAppEventTracker(instance, appEventTrackerProvider.get());
    ScreenViewModel_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    ScreenViewModel_MembersInjector.injectDestinationNavigationManager(instance, destinationNavigationManagerProvider.get());
    ScreenViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    ScreenViewModel_MembersInjector.injectScreenMessagingManager(instance, screenMessagingManagerProvider.get());
    ScreenViewModel_MembersInjector.injectStatePersistence(instance, statePersistenceProvider.get());
    return instance;
  }

  public static RentalContractReportIncidentsViewModel_Factory create(
      Provider<RentalContractNavigationManager> rentalContractNavigationManagerProvider,
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<Logger> loggerProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    return new RentalContractReportIncidentsViewModel_Factory(rentalContractNavigationManagerProvider, appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, loggerProvider, screenMessagingManagerProvider, statePersistenceProvider);
  }

  /**
   * Takes only the constructor argument. An instance made here has none of the base-class members
   * set until they are injected separately.
   */
  public static RentalContractReportIncidentsViewModel newInstance(
      RentalContractNavigationManager rentalContractNavigationManager) {
    return new RentalContractReportIncidentsViewModel(rentalContractNavigationManager);
  }
}
