/*
 * Builds a SelectLocationViewModel in two phases. get() first calls newInstance with the six
 * screen-specific values: autocomplete, geocoding, the two cache interactors, the rental search
 * query storage and the session manager. It then sets the ten dependencies that every screen view
 * model shares, through the static setters of ScreenViewModel_MembersInjector. create() is the
 * only way to get a factory, and every get() reads all sixteen holders again to produce a new view
 * model.
 */
package dk.talromex.screens.selectlocation;

import dagger.internal.Factory;
import javax.inject.Provider;

import okio.FileSystem;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.data.local.RentalSearchQueryStorage;
import dk.talromex.domain.usecase.synchronous.location.GetAutoCompleteResultInCacheInteractor;
import dk.talromex.domain.usecase.synchronous.location.SaveAutoCompleteResultInCacheInteractor;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.provider.autocomplete.AutocompleteProvider;
import dk.talromex.provider.geocoding.GeocodingLookupProvider;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.screens.ScreenStatePersistence;
import dk.talromex.screens.ScreenViewModel_MembersInjector;
import dk.talromex.utils.AppEventTracker;
import dk.talromex.utils.FirebaseEventTracker;
import dk.talromex.utils.SessionManager;
import dk.talromex.utils.permissions.PermissionObserver;

/**
 * The first six fields feed the constructor and the other ten feed the shared setters. The same
 * ten are set, through the same setters, by SelectLocationViewModel_MembersInjector.
 */
public final class SelectLocationViewModel_Factory implements Factory<SelectLocationViewModel> {
  private final Provider<AutocompleteProvider> autocompleteProvider;

  private final Provider<GeocodingLookupProvider> geocodingLookupProvider;

  private final Provider<GetAutoCompleteResultInCacheInteractor> getAutoCompleteResultInCacheInteractorProvider;

  private final Provider<RentalSearchQueryStorage> rentalSearchQueryStorageProvider;

  private final Provider<SaveAutoCompleteResultInCacheInteractor> saveAutoCompleteResultInCacheInteractorProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<AppEventTracker> appEventTrackerProvider;

  private final Provider<BackendClient> backendClientProvider;

  private final Provider<DestinationNavigationManager> destinationNavigationManagerProvider;

  /**
   * Here b_2 is Zb.b_2, imported directly. This file does not import pa.b_2, so there is no name
   * clash as there is in the injector classes.
   */
  private final Provider<FileSystem> fileSystemProvider;

  private final Provider<FirebaseEventTracker> firebaseEventTrackerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<PermissionObserver> permissionObserverProvider;

  private final Provider<ScreenMessagingManager> screenMessagingManagerProvider;

  private final Provider<ScreenStatePersistence> statePersistenceProvider;

  /**
   * Private and without checks: holders are stored exactly as passed, so a null one only shows up
   * when get() dereferences it.
   */
  private SelectLocationViewModel_Factory(Provider<AutocompleteProvider> autocompleteProvider,
      Provider<GeocodingLookupProvider> geocodingLookupProvider,
      Provider<GetAutoCompleteResultInCacheInteractor> getAutoCompleteResultInCacheInteractorProvider,
      Provider<RentalSearchQueryStorage> rentalSearchQueryStorageProvider,
      Provider<SaveAutoCompleteResultInCacheInteractor> saveAutoCompleteResultInCacheInteractorProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<FileSystem> fileSystemProvider,
      Provider<FirebaseEventTracker> firebaseEventTrackerProvider, Provider<Logger> loggerProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<PermissionObserver> permissionObserverProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    // Assignments only. No holder is read until get(), so building the factory calls no get() at
    // all.
    this.autocompleteProvider = autocompleteProvider;
    this.geocodingLookupProvider = geocodingLookupProvider;
    this.getAutoCompleteResultInCacheInteractorProvider = getAutoCompleteResultInCacheInteractorProvider;
    this.rentalSearchQueryStorageProvider = rentalSearchQueryStorageProvider;
    this.saveAutoCompleteResultInCacheInteractorProvider = saveAutoCompleteResultInCacheInteractorProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.appEventTrackerProvider = appEventTrackerProvider;
    this.backendClientProvider = backendClientProvider;
    this.destinationNavigationManagerProvider = destinationNavigationManagerProvider;
    this.fileSystemProvider = fileSystemProvider;
    this.firebaseEventTrackerProvider = firebaseEventTrackerProvider;
    this.loggerProvider = loggerProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.permissionObserverProvider = permissionObserverProvider;
    this.screenMessagingManagerProvider = screenMessagingManagerProvider;
    this.statePersistenceProvider = statePersistenceProvider;
  }

  @Override
  public SelectLocationViewModel get() {
    // The constructor arguments are fetched left to right, and the constructor runs before any
    // setter. Code in SelectLocationViewModel's constructor therefore cannot rely on the ten
    // shared dependencies on this path.
    SelectLocationViewModel instance = newInstance(autocompleteProvider.get(), geocodingLookupProvider.get(), getAutoCompleteResultInCacheInteractorProvider.get(), rentalSearchQueryStorageProvider.get(), saveAutoCompleteResultInCacheInteractorProvider.get(), sessionManagerProvider.get());
    // The shared dependencies are set in the same alphabetical order as in the injector class. If
    // any get() throws, the partly set view model is never returned, because the return comes only
    // at the end.
    ScreenViewModel_MembersInjector.injectAppEventTracker(instance, appEventTrackerProvider.get());
    ScreenViewModel_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    ScreenViewModel_MembersInjector.injectDestinationNavigationManager(instance, destinationNavigationManagerProvider.get());
    ScreenViewModel_MembersInjector.injectFileSystem(instance, fileSystemProvider.get());
    ScreenViewModel_MembersInjector.injectFirebaseEventTracker(instance, firebaseEventTrackerProvider.get());
    ScreenViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    ScreenViewModel_MembersInjector.injectObjectMapper(instance, objectMapperProvider.get());
    ScreenViewModel_MembersInjector.injectPermissionObserver(instance, permissionObserverProvider.get());
    ScreenViewModel_MembersInjector.injectScreenMessagingManager(instance, screenMessagingManagerProvider.get());
    ScreenViewModel_MembersInjector.injectStatePersistence(instance, statePersistenceProvider.get());
    // Nothing here caches the view model, so two get() calls give two distinct instances.
    return instance;
  }

  /**
   * Parameter order mirrors the constructor: the six constructor dependencies first, then the ten
   * shared ones, each group in alphabetical order. Every holder has its own type argument, so
   * passing one in the wrong slot does not compile.
   */
  public static SelectLocationViewModel_Factory create(
      Provider<AutocompleteProvider> autocompleteProvider,
      Provider<GeocodingLookupProvider> geocodingLookupProvider,
      Provider<GetAutoCompleteResultInCacheInteractor> getAutoCompleteResultInCacheInteractorProvider,
      Provider<RentalSearchQueryStorage> rentalSearchQueryStorageProvider,
      Provider<SaveAutoCompleteResultInCacheInteractor> saveAutoCompleteResultInCacheInteractorProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<FileSystem> fileSystemProvider,
      Provider<FirebaseEventTracker> firebaseEventTrackerProvider, Provider<Logger> loggerProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<PermissionObserver> permissionObserverProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    return new SelectLocationViewModel_Factory(autocompleteProvider, geocodingLookupProvider, getAutoCompleteResultInCacheInteractorProvider, rentalSearchQueryStorageProvider, saveAutoCompleteResultInCacheInteractorProvider, sessionManagerProvider, appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, fileSystemProvider, firebaseEventTrackerProvider, loggerProvider, objectMapperProvider, permissionObserverProvider, screenMessagingManagerProvider, statePersistenceProvider);
  }

  /**
   * Builds the view model from plain values, with no holders and no member injection. An instance
   * made this way lacks the ten shared dependencies until something such as
   * SelectLocationViewModel_MembersInjector.injectMembers is applied to it.
   */
  public static SelectLocationViewModel newInstance(AutocompleteProvider autocompleteProvider,
      GeocodingLookupProvider geocodingLookupProvider,
      GetAutoCompleteResultInCacheInteractor getAutoCompleteResultInCacheInteractor,
      RentalSearchQueryStorage rentalSearchQueryStorage,
      SaveAutoCompleteResultInCacheInteractor saveAutoCompleteResultInCacheInteractor,
      SessionManager sessionManager) {
    return new SelectLocationViewModel(autocompleteProvider, geocodingLookupProvider, getAutoCompleteResultInCacheInteractor, rentalSearchQueryStorage, saveAutoCompleteResultInCacheInteractor, sessionManager);
  }
}
