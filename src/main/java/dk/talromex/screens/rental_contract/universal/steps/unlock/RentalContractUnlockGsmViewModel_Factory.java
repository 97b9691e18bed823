package dk.talromex.screens.rental_contract.universal.steps.unlock;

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
 * Builds a RentalContractUnlockGsmViewModel in two stages: the constructor argument first, then
 * the six ScreenViewModel fields.
 */
public final class RentalContractUnlockGsmViewModel_Factory implements Factory<RentalContractUnlockGsmViewModel> {
  /**
   * The only dependency passed to the constructor. The other six are assigned as fields after
   * construction.
   */
  private final Provider<RentalContractNavigationManager> rentalContractNavigationManagerProvider;

  private final Provider<AppEventTracker> appEventTrackerProvider;

  private final Provider<BackendClient> backendClientProvider;

  private final Provider<DestinationNavigationManager> destinationNavigationManagerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ScreenMessagingManager> screenMessagingManagerProvider;

  private final Provider<ScreenStatePersistence> statePersistenceProvider;

  public RentalContractUnlockGsmViewModel_Factory(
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

  /**
   * Returns a new view model on every call. Fields are set only after the constructor returns, so
   * constructor code and initializers must not use the logger, backend client or other injected
   * fields, because they are still null then.
   */
  @Override
  public RentalContractUnlockGsmViewModel get() {
    RentalContractUnlockGsmViewModel instance = newInstance(rentalContractNavigationManagerProvider.get());
    ScreenViewModel_MembersInjector.injectAppEventTracker(instance, appEventTrackerProvider.get());
    ScreenViewModel_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    ScreenViewModel_MembersInjector.injectDestinationNavigationManager(instance, destinationNavigationManagerProvider.get());
    ScreenViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    ScreenViewModel_MembersInjector.injectScreenMessagingManager(instance, screenMessagingManagerProvider.get());
    ScreenViewModel_MembersInjector.injectStatePersistence(instance, statePersistenceProvider.get());
    return instance;
  }

  /**
   * Returns a new factory on every call, holding the given providers as passed.
   */
  public static RentalContractUnlockGsmViewModel_Factory create(
      Provider<RentalContractNavigationManager> rentalContractNavigationManagerProvider,
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<Logger> loggerProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    return new RentalContractUnlockGsmViewModel_Factory(rentalContractNavigationManagerProvider, appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, loggerProvider, screenMessagingManagerProvider, statePersistenceProvider);
  }

  /**
   * Constructs the view model without any field injection. A caller using this directly must set
   * the ScreenViewModel fields itself, for example through
   * RentalContractUnlockGsmViewModel_MembersInjector.
   */
  public static RentalContractUnlockGsmViewModel newInstance(
      RentalContractNavigationManager rentalContractNavigationManager) {
    return new RentalContractUnlockGsmViewModel(rentalContractNavigationManager);
  }
}
