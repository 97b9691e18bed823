package dk.talromex.screens.main;

import javax.inject.Provider;

import dagger.internal.Factory;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.data.local.RentalSearchQueryStorage;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.screens.ScreenStatePersistence;
import dk.talromex.screens.ScreenViewModel_MembersInjector;
import dk.talromex.utils.AppEventTracker;
import dk.talromex.utils.EnvironmentConfig;

/**
 * The only factory here with constructor arguments: the environment config and the rental search
 * query storage are passed to the constructor, and the six ScreenViewModel fields are set
 * afterwards.
 */
public final class SearchRentalTabViewModel_Factory implements Factory {
  private final Provider<EnvironmentConfig> environmentConfigProvider;

  private final Provider<RentalSearchQueryStorage> rentalSearchQueryStorageProvider;

  private final Provider<AppEventTracker> appEventTrackerProvider;

  private final Provider<BackendClient> backendClientProvider;

  private final Provider<DestinationNavigationManager> destinationNavigationManagerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ScreenMessagingManager> screenMessagingManagerProvider;

  private final Provider<ScreenStatePersistence> statePersistenceProvider;

  /**
   * The two constructor dependencies come first, ahead of the six base-class providers; create()
   * and the constructor must keep this same order.
   */
  public SearchRentalTabViewModel_Factory(Provider<EnvironmentConfig> environmentConfigProvider,
      Provider<RentalSearchQueryStorage> rentalSearchQueryStorageProvider,
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<Logger> loggerProvider, Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    this.environmentConfigProvider = environmentConfigProvider;
    this.rentalSearchQueryStorageProvider = rentalSearchQueryStorageProvider;
    this.appEventTrackerProvider = appEventTrackerProvider;
    this.backendClientProvider = backendClientProvider;
    this.destinationNavigationManagerProvider = destinationNavigationManagerProvider;
    this.loggerProvider = loggerProvider;
    this.screenMessagingManagerProvider = screenMessagingManagerProvider;
    this.statePersistenceProvider = statePersistenceProvider;
  }

  @Override
  public SearchRentalTabViewModel get() {
    SearchRentalTabViewModel instance = newInstance(environmentConfigProvider.get(), rentalSearchQueryStorageProvider.get());
    ScreenViewModel_MembersInjector.injectAppEventTracker(instance, appEventTrackerProvider.get());
    ScreenViewModel_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    ScreenViewModel_MembersInjector.injectDestinationNavigationManager(instance, destinationNavigationManagerProvider.get());
    ScreenViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    ScreenViewModel_MembersInjector.injectScreenMessagingManager(instance, screenMessagingManagerProvider.get());
    ScreenViewModel_MembersInjector.injectStatePersistence(instance, statePersistenceProvider.get());
    return instance;
  }

  /**
   * Forwards the eight providers in constructor order, with the two constructor dependencies
   * first.
   */
  public static SearchRentalTabViewModel_Factory create(
      Provider<EnvironmentConfig> environmentConfigProvider,
      Provider<RentalSearchQueryStorage> rentalSearchQueryStorageProvider,
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<Logger> loggerProvider, Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    return new SearchRentalTabViewModel_Factory(environmentConfigProvider, rentalSearchQueryStorageProvider, appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, loggerProvider, screenMessagingManagerProvider, statePersistenceProvider);
  }

  /**
   * Builds the object without field injection, so a caller that uses it directly must set the
   * ScreenViewModel fields itself.
   */
  public static SearchRentalTabViewModel newInstance(EnvironmentConfig environmentConfig,
      RentalSearchQueryStorage rentalSearchQueryStorage) {
    return new SearchRentalTabViewModel(environmentConfig, rentalSearchQueryStorage);
  }
}
