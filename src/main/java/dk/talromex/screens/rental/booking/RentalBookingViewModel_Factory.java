package dk.talromex.screens.rental.booking;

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
import dk.talromex.utils.AssetsManager;
import dk.talromex.utils.FirebaseEventTracker;

/**
 * Builds a RentalBookingViewModel from nine providers: three go to the constructor and six are
 * injected into ScreenViewModel fields afterwards.
 */
public final class RentalBookingViewModel_Factory implements Factory {
  private final Provider<AssetsManager> assetsManagerProvider;

  private final Provider<FirebaseEventTracker> firebaseEventTrackerProvider;

  private final Provider<RentalContractNavigationManager> rentalContractNavigationManagerProvider;

  private final Provider<AppEventTracker> appEventTrackerProvider;

  private final Provider<BackendClient> backendClientProvider;

  private final Provider<DestinationNavigationManager> destinationNavigationManagerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ScreenMessagingManager> screenMessagingManagerProvider;

  private final Provider<ScreenStatePersistence> statePersistenceProvider;

  /**
   * The parameter order must match create and the constructor call in create, since all nine share
   * one generic provider type and a swap of two same-typed slots would not be caught.
   */
  public RentalBookingViewModel_Factory(Provider<AssetsManager> assetsManagerProvider,
      Provider<FirebaseEventTracker> firebaseEventTrackerProvider,
      Provider<RentalContractNavigationManager> rentalContractNavigationManagerProvider,
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<Logger> loggerProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    this.assetsManagerProvider = assetsManagerProvider;
    this.firebaseEventTrackerProvider = firebaseEventTrackerProvider;
    this.rentalContractNavigationManagerProvider = rentalContractNavigationManagerProvider;
    this.appEventTrackerProvider = appEventTrackerProvider;
    this.backendClientProvider = backendClientProvider;
    this.destinationNavigationManagerProvider = destinationNavigationManagerProvider;
    this.loggerProvider = loggerProvider;
    this.screenMessagingManagerProvider = screenMessagingManagerProvider;
    this.statePersistenceProvider = statePersistenceProvider;
  }

  @Override
  public RentalBookingViewModel get() {
    // Only these three dependencies reach the constructor, so the constructor body cannot rely on
    // the six inherited fields set below; they are still unset while it runs.
    RentalBookingViewModel instance = newInstance(assetsManagerProvider.get(), firebaseEventTrackerProvider.get(), rentalContractNavigationManagerProvider.get());
    // Field injection runs after construction, in a fixed order; every get() call asks each
    // provider again, so each new instance gets whatever the providers hand out at that moment.
    ScreenViewModel_MembersInjector.injectAppEventTracker(instance, appEventTrackerProvider.get());
    ScreenViewModel_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    ScreenViewModel_MembersInjector.injectDestinationNavigationManager(instance, destinationNavigationManagerProvider.get());
    ScreenViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    ScreenViewModel_MembersInjector.injectScreenMessagingManager(instance, screenMessagingManagerProvider.get());
    ScreenViewModel_MembersInjector.injectStatePersistence(instance, statePersistenceProvider.get());
    // The instance is returned only once all six ScreenViewModel fields have been assigned.
    return instance;
  }

  /**
   * Static entry point that only forwards to the constructor, so it keeps the same nine-argument
   * order.
   */
  public static RentalBookingViewModel_Factory create(
      Provider<AssetsManager> assetsManagerProvider,
      Provider<FirebaseEventTracker> firebaseEventTrackerProvider,
      Provider<RentalContractNavigationManager> rentalContractNavigationManagerProvider,
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<Logger> loggerProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    return new RentalBookingViewModel_Factory(assetsManagerProvider, firebaseEventTrackerProvider, rentalContractNavigationManagerProvider, appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, loggerProvider, screenMessagingManagerProvider, statePersistenceProvider);
  }

  /**
   * Builds the view model with its constructor arguments only and injects no fields, so a caller
   * of this alone gets an instance whose inherited fields are not set.
   */
  public static RentalBookingViewModel newInstance(AssetsManager assetsManager,
      FirebaseEventTracker firebaseEventTracker,
      RentalContractNavigationManager rentalContractNavigationManager) {
    return new RentalBookingViewModel(assetsManager, firebaseEventTracker, rentalContractNavigationManager);
  }
}
