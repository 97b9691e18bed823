package dk.talromex.screens.users;

import javax.inject.Provider;

import dagger.internal.Factory;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.data.local.RentalSearchQueryStorage;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.navigation.RentalContractNavigationManager;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.screens.ScreenStatePersistence;
import dk.talromex.screens.ScreenViewModel_MembersInjector;
import dk.talromex.utils.AppEventTracker;
import dk.talromex.utils.AssetsManager;

/**
 * Builds a RentalsAllViewModel in two phases: constructor dependencies first, then the six
 * ScreenViewModel members.
 */
public final class RentalsAllViewModel_Factory implements Factory<RentalsAllViewModel> {
  private final Provider<AssetsManager> assetsManagerProvider;

  private final Provider<RentalContractNavigationManager> rentalContractNavigationManagerProvider;

  private final Provider<RentalSearchQueryStorage> rentalSearchQueryStorageProvider;

  private final Provider<AppEventTracker> appEventTrackerProvider;

  private final Provider<BackendClient> backendClientProvider;

  private final Provider<DestinationNavigationManager> destinationNavigationManagerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ScreenMessagingManager> screenMessagingManagerProvider;

  private final Provider<ScreenStatePersistence> statePersistenceProvider;

  /**
   * The first three providers feed the constructor; the remaining six feed member injection in
   * get().
   */
  public RentalsAllViewModel_Factory(Provider<AssetsManager> assetsManagerProvider,
      Provider<RentalContractNavigationManager> rentalContractNavigationManagerProvider,
      Provider<RentalSearchQueryStorage> rentalSearchQueryStorageProvider,
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<Logger> loggerProvider, Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    this.assetsManagerProvider = assetsManagerProvider;
    this.rentalContractNavigationManagerProvider = rentalContractNavigationManagerProvider;
    this.rentalSearchQueryStorageProvider = rentalSearchQueryStorageProvider;
    this.appEventTrackerProvider = appEventTrackerProvider;
    this.backendClientProvider = backendClientProvider;
    this.destinationNavigationManagerProvider = destinationNavigationManagerProvider;
    this.loggerProvider = loggerProvider;
    this.screenMessagingManagerProvider = screenMessagingManagerProvider;
    this.statePersistenceProvider = statePersistenceProvider;
  }

  /**
   * The instance is not usable through its ScreenViewModel members until all six injections below
   * have run, so nothing may read them inside the constructor.
   */
  @Override
  public RentalsAllViewModel get() {
    // The three constructor providers are resolved in argument order before any member provider is
    // touched.
    RentalsAllViewModel instance = newInstance(assetsManagerProvider.get(), rentalContractNavigationManagerProvider.get(), rentalSearchQueryStorageProvider.get());
    // Member injection repeats the RentalsAllViewModel_MembersInjector sequence, so both paths
    // leave the instance in the same state.
    ScreenViewModel_MembersInjector.injectAppEventTracker(instance, appEventTrackerProvider.get());
    ScreenViewModel_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    ScreenViewModel_MembersInjector.injectDestinationNavigationManager(instance, destinationNavigationManagerProvider.get());
    ScreenViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    ScreenViewModel_MembersInjector.injectScreenMessagingManager(instance, screenMessagingManagerProvider.get());
    ScreenViewModel_MembersInjector.injectStatePersistence(instance, statePersistenceProvider.get());
    // Every call builds a new view model and asks every provider again.
    return instance;
  }

  public static RentalsAllViewModel_Factory create(Provider<AssetsManager> assetsManagerProvider,
      Provider<RentalContractNavigationManager> rentalContractNavigationManagerProvider,
      Provider<RentalSearchQueryStorage> rentalSearchQueryStorageProvider,
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<Logger> loggerProvider, Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    return new RentalsAllViewModel_Factory(assetsManagerProvider, rentalContractNavigationManagerProvider, rentalSearchQueryStorageProvider, appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, loggerProvider, screenMessagingManagerProvider, statePersistenceProvider);
  }

  /**
   * Constructs without member injection; callers using this directly must inject the
   * ScreenViewModel members themselves.
   */
  public static RentalsAllViewModel newInstance(AssetsManager assetsManager,
      RentalContractNavigationManager rentalContractNavigationManager,
      RentalSearchQueryStorage rentalSearchQueryStorage) {
    return new RentalsAllViewModel(assetsManager, rentalContractNavigationManager, rentalSearchQueryStorage);
  }
}
