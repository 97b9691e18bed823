package dk.talromex.screens.rental_contract.universal.steps.condition;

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
 * Creates the condition view model by constructor injection of its two own dependencies, then sets
 * the six base screen fields the same way the members injector does.
 */
public final class RentalContractConditionViewModel_Factory implements Factory<RentalContractConditionViewModel> {
  private final Provider<AppEventTracker> appEventTrackerProvider;

  private final Provider<BackendClient> backendClientProvider;

  private final Provider<DestinationNavigationManager> destinationNavigationManagerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ScreenMessagingManager> screenMessagingManagerProvider;

  private final Provider<ScreenStatePersistence> statePersistenceProvider;

  private final Provider<RentalContractNavigationManager> rentalContractNavigationManagerProvider;

  private final Provider<RentalContractConditionPhotoManager> rentalContractConditionPhotoManagerProvider;

  /**
   * Constructor parameters list the two constructor dependencies first and the six base fields
   * after, unlike the assignment order below; create must keep this same order.
   */
  public RentalContractConditionViewModel_Factory(
      Provider<RentalContractNavigationManager> rentalContractNavigationManagerProvider,
      Provider<RentalContractConditionPhotoManager> rentalContractConditionPhotoManagerProvider,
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
    this.rentalContractConditionPhotoManagerProvider = rentalContractConditionPhotoManagerProvider;
  }

  @Override
  public RentalContractConditionViewModel get() {
    // The instance must exist before the field setters run, and those fields stay unset until the
    // lines below complete, so the constructor must not rely on them.
    RentalContractConditionViewModel instance = newInstance(rentalContractNavigationManagerProvider.get(), rentalContractConditionPhotoManagerProvider.get());
    // These six calls duplicate RentalContractConditionViewModel_MembersInjector.injectMembers; a
    // change to the base fields must be made in both places.
    ScreenViewModel_MembersInjector.injectAppEventTracker(instance, appEventTrackerProvider.get());
    ScreenViewModel_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    ScreenViewModel_MembersInjector.injectDestinationNavigationManager(instance, destinationNavigationManagerProvider.get());
    ScreenViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    ScreenViewModel_MembersInjector.injectScreenMessagingManager(instance, screenMessagingManagerProvider.get());
    ScreenViewModel_MembersInjector.injectStatePersistence(instance, statePersistenceProvider.get());
    return instance;
  }

  /**
   * Static creation with the same parameter order as the constructor; a reordering in one and not
   * the other miswires the two navigation or manager providers only if their types collide,
   * otherwise fails to compile.
   */
  public static RentalContractConditionViewModel_Factory create(
      Provider<RentalContractNavigationManager> rentalContractNavigationManagerProvider,
      Provider<RentalContractConditionPhotoManager> rentalContractConditionPhotoManagerProvider,
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<Logger> loggerProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    return new RentalContractConditionViewModel_Factory(rentalContractNavigationManagerProvider, rentalContractConditionPhotoManagerProvider, appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, loggerProvider, screenMessagingManagerProvider, statePersistenceProvider);
  }

  /**
   * Only the two constructor arguments are passed; the base screen fields are never set by this
   * method alone.
   */
  public static RentalContractConditionViewModel newInstance(
      RentalContractNavigationManager rentalContractNavigationManager,
      RentalContractConditionPhotoManager rentalContractConditionPhotoManager) {
    return new RentalContractConditionViewModel(rentalContractNavigationManager, rentalContractConditionPhotoManager);
  }
}
