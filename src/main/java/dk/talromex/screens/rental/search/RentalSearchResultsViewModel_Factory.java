package dk.talromex.screens.rental.search;

import javax.inject.Provider;

import dagger.internal.Factory;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.data.local.RentalSearchQueryStorage;
import dk.talromex.data.local.SearchRentalAdsFilterStorage;
import dk.talromex.domain.usecase.synchronous.GetSessionInteractor;
import dk.talromex.domain.usecase.synchronous.location.SaveAutoCompleteResultInCacheInteractor;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.screens.ScreenStatePersistence;
import dk.talromex.screens.ScreenViewModel_MembersInjector;
import dk.talromex.utils.AppEventTracker;

/**
 * Builds a RentalSearchResultsViewModel with four constructor dependencies plus the six
 * ScreenViewModel members injected afterwards.
 */
public final class RentalSearchResultsViewModel_Factory implements Factory {
  private final Provider<GetSessionInteractor> getSessionInteractorProvider;

  private final Provider<RentalSearchQueryStorage> rentalSearchQueryStorageProvider;

  private final Provider<SaveAutoCompleteResultInCacheInteractor> saveAutoCompleteResultInCacheInteractorProvider;

  private final Provider<SearchRentalAdsFilterStorage> searchRentalAdsFilterStorageProvider;

  private final Provider<AppEventTracker> appEventTrackerProvider;

  private final Provider<BackendClient> backendClientProvider;

  private final Provider<DestinationNavigationManager> destinationNavigationManagerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ScreenMessagingManager> screenMessagingManagerProvider;

  private final Provider<ScreenStatePersistence> statePersistenceProvider;

  /**
   * The first four providers feed the constructor and the last six feed member injection; create()
   * uses the same order.
   */
  public RentalSearchResultsViewModel_Factory(
      Provider<GetSessionInteractor> getSessionInteractorProvider,
      Provider<RentalSearchQueryStorage> rentalSearchQueryStorageProvider,
      Provider<SaveAutoCompleteResultInCacheInteractor> saveAutoCompleteResultInCacheInteractorProvider,
      Provider<SearchRentalAdsFilterStorage> searchRentalAdsFilterStorageProvider,
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<Logger> loggerProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    this.getSessionInteractorProvider = getSessionInteractorProvider;
    this.rentalSearchQueryStorageProvider = rentalSearchQueryStorageProvider;
    this.saveAutoCompleteResultInCacheInteractorProvider = saveAutoCompleteResultInCacheInteractorProvider;
    this.searchRentalAdsFilterStorageProvider = searchRentalAdsFilterStorageProvider;
    this.appEventTrackerProvider = appEventTrackerProvider;
    this.backendClientProvider = backendClientProvider;
    this.destinationNavigationManagerProvider = destinationNavigationManagerProvider;
    this.loggerProvider = loggerProvider;
    this.screenMessagingManagerProvider = screenMessagingManagerProvider;
    this.statePersistenceProvider = statePersistenceProvider;
  }

  @Override
  public RentalSearchResultsViewModel get() {
    // The four constructor providers are resolved in parameter order. The injected members are
    // still unset while the constructor runs, so the constructor must not rely on them.
    RentalSearchResultsViewModel instance = newInstance(getSessionInteractorProvider.get(), rentalSearchQueryStorageProvider.get(), saveAutoCompleteResultInCacheInteractorProvider.get(), searchRentalAdsFilterStorageProvider.get());
    // These six steps mirror RentalSearchResultsViewModel_MembersInjector; the two must stay in
    // step.
    ScreenViewModel_MembersInjector.injectAppEventTracker(instance, appEventTrackerProvider.get());
    ScreenViewModel_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    ScreenViewModel_MembersInjector.injectDestinationNavigationManager(instance, destinationNavigationManagerProvider.get());
    ScreenViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    ScreenViewModel_MembersInjector.injectScreenMessagingManager(instance, screenMessagingManagerProvider.get());
    ScreenViewModel_MembersInjector.injectStatePersistence(instance, statePersistenceProvider.get());
    return instance;
  }

  /**
   * Static entry point that takes the ten providers in the constructor's order and resolves none
   * of them.
   */
  public static RentalSearchResultsViewModel_Factory create(
      Provider<GetSessionInteractor> getSessionInteractorProvider,
      Provider<RentalSearchQueryStorage> rentalSearchQueryStorageProvider,
      Provider<SaveAutoCompleteResultInCacheInteractor> saveAutoCompleteResultInCacheInteractorProvider,
      Provider<SearchRentalAdsFilterStorage> searchRentalAdsFilterStorageProvider,
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<Logger> loggerProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    return new RentalSearchResultsViewModel_Factory(getSessionInteractorProvider, rentalSearchQueryStorageProvider, saveAutoCompleteResultInCacheInteractorProvider, searchRentalAdsFilterStorageProvider, appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, loggerProvider, screenMessagingManagerProvider, statePersistenceProvider);
  }

  /**
   * Builds the instance without member injection, so the six ScreenViewModel members stay unset
   * until the caller injects them.
   */
  public static RentalSearchResultsViewModel newInstance(GetSessionInteractor getSessionInteractor,
      RentalSearchQueryStorage rentalSearchQueryStorage,
      SaveAutoCompleteResultInCacheInteractor saveAutoCompleteResultInCacheInteractor,
      SearchRentalAdsFilterStorage searchRentalAdsFilterStorage) {
    return new RentalSearchResultsViewModel(getSessionInteractor, rentalSearchQueryStorage, saveAutoCompleteResultInCacheInteractor, searchRentalAdsFilterStorage);
  }
}
