package dk.talromex.screens.rental.search;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.data.local.SearchRentalAdsFilterStorage;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.screens.ScreenStatePersistence;
import dk.talromex.screens.ScreenViewModel_MembersInjector;
import dk.talromex.utils.AppEventTracker;

/**
 * Builds a RentalAdSearchFilterViewModel with two constructor dependencies and six members that
 * ScreenViewModel injects after construction.
 */
public final class RentalAdSearchFilterViewModel_Factory implements Factory {
  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<SearchRentalAdsFilterStorage> searchRentalAdsFilterStorageProvider;

  private final Provider<AppEventTracker> appEventTrackerProvider;

  private final Provider<BackendClient> backendClientProvider;

  private final Provider<DestinationNavigationManager> destinationNavigationManagerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ScreenMessagingManager> screenMessagingManagerProvider;

  private final Provider<ScreenStatePersistence> statePersistenceProvider;

  /**
   * Stores the providers only; nothing is resolved until get() is called, so each get() sees
   * whatever its providers return at that moment.
   */
  public RentalAdSearchFilterViewModel_Factory(Provider<ObjectMapper> objectMapperProvider,
      Provider<SearchRentalAdsFilterStorage> searchRentalAdsFilterStorageProvider,
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<Logger> loggerProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    this.objectMapperProvider = objectMapperProvider;
    this.searchRentalAdsFilterStorageProvider = searchRentalAdsFilterStorageProvider;
    this.appEventTrackerProvider = appEventTrackerProvider;
    this.backendClientProvider = backendClientProvider;
    this.destinationNavigationManagerProvider = destinationNavigationManagerProvider;
    this.loggerProvider = loggerProvider;
    this.screenMessagingManagerProvider = screenMessagingManagerProvider;
    this.statePersistenceProvider = statePersistenceProvider;
  }

  @Override
  public RentalAdSearchFilterViewModel get() {
    // Construction must come first: the six injections below act on an existing instance. Only the
    // object mapper and the filter storage reach the constructor, so the constructor must not
    // touch the injected members, which are still unset at that point.
    RentalAdSearchFilterViewModel instance = newInstance(objectMapperProvider.get(), searchRentalAdsFilterStorageProvider.get());
    // The injection order matches RentalAdSearchFilterViewModel_MembersInjector, so both paths
    // leave an instance in the same state.
    ScreenViewModel_MembersInjector.injectAppEventTracker(instance, appEventTrackerProvider.get());
    ScreenViewModel_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    ScreenViewModel_MembersInjector.injectDestinationNavigationManager(instance, destinationNavigationManagerProvider.get());
    ScreenViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    ScreenViewModel_MembersInjector.injectScreenMessagingManager(instance, screenMessagingManagerProvider.get());
    ScreenViewModel_MembersInjector.injectStatePersistence(instance, statePersistenceProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the eight providers; it resolves none of them.
   */
  public static RentalAdSearchFilterViewModel_Factory create(
      Provider<ObjectMapper> objectMapperProvider,
      Provider<SearchRentalAdsFilterStorage> searchRentalAdsFilterStorageProvider,
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<Logger> loggerProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    return new RentalAdSearchFilterViewModel_Factory(objectMapperProvider, searchRentalAdsFilterStorageProvider, appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, loggerProvider, screenMessagingManagerProvider, statePersistenceProvider);
  }

  /**
   * Builds the instance without member injection, so the caller must inject the six
   * ScreenViewModel members before the instance is used.
   */
  public static RentalAdSearchFilterViewModel newInstance(ObjectMapper objectMapper,
      SearchRentalAdsFilterStorage searchRentalAdsFilterStorage) {
    return new RentalAdSearchFilterViewModel(objectMapper, searchRentalAdsFilterStorage);
  }
}
