package dk.talromex.utils;

import javax.inject.Provider;

import dagger.internal.Factory;

import android.content.Context;

import androidx.security.crypto.MasterKey;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.data.local.RatingStorage;
import dk.talromex.data.local.UserSettingsDataStore;
import dk.talromex.domain.usecase.OpenInitialLoggedInScreenInteractor;
import dk.talromex.domain.usecase.synchronous.ImageClearingInteractor;
import dk.talromex.domain.usecase.synchronous.ride.CreateRideDraftInteractor;
import dk.talromex.domain.usecase.synchronous.ride.EditRideDraftInteractor;
import dk.talromex.navigation.ApplicationNavigationController;

/**
 * Builds SessionManager from fifteen providers. Field order follows the SessionManager constructor
 * rather than the alphabet; imageClearingInteractor sits between masterKey and
 * navigationController for that reason.
 */
public final class SessionManager_Factory implements Factory {
  private final Provider<BackendClient> backendClientProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CreateRideDraftInteractor> createRideDraftInteractorProvider;

  private final Provider<EditRideDraftInteractor> editRideDraftInteractorProvider;

  private final Provider<EnvironmentConfig> environmentConfigProvider;

  private final Provider<FirebaseEventTracker> firebaseEventTrackerProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * MasterKey comes from androidx.security.crypto; the provider decides whether one key instance
   * is reused.
   */
  private final Provider<MasterKey> masterKeyProvider;

  private final Provider<ImageClearingInteractor> imageClearingInteractorProvider;

  private final Provider<ApplicationNavigationController> navigationControllerProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<OpenInitialLoggedInScreenInteractor> openInitialLoggedInScreenInteractorProvider;

  private final Provider<RatingStorage> ratingStorageProvider;

  private final Provider<UnreadNotifier> unreadNotifierProvider;

  private final Provider<UserSettingsDataStore> userSettingsDataStoreProvider;

  /**
   * Parameters are stored unchanged; nothing is resolved until get().
   */
  public SessionManager_Factory(Provider<BackendClient> backendClientProvider,
      Provider<Context> contextProvider,
      Provider<CreateRideDraftInteractor> createRideDraftInteractorProvider,
      Provider<EditRideDraftInteractor> editRideDraftInteractorProvider,
      Provider<EnvironmentConfig> environmentConfigProvider,
      Provider<FirebaseEventTracker> firebaseEventTrackerProvider, Provider<Logger> loggerProvider,
      Provider<MasterKey> masterKeyProvider,
      Provider<ImageClearingInteractor> imageClearingInteractorProvider,
      Provider<ApplicationNavigationController> navigationControllerProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<OpenInitialLoggedInScreenInteractor> openInitialLoggedInScreenInteractorProvider,
      Provider<RatingStorage> ratingStorageProvider,
      Provider<UnreadNotifier> unreadNotifierProvider,
      Provider<UserSettingsDataStore> userSettingsDataStoreProvider) {
    this.backendClientProvider = backendClientProvider;
    this.contextProvider = contextProvider;
    this.createRideDraftInteractorProvider = createRideDraftInteractorProvider;
    this.editRideDraftInteractorProvider = editRideDraftInteractorProvider;
    this.environmentConfigProvider = environmentConfigProvider;
    this.firebaseEventTrackerProvider = firebaseEventTrackerProvider;
    this.loggerProvider = loggerProvider;
    this.masterKeyProvider = masterKeyProvider;
    this.imageClearingInteractorProvider = imageClearingInteractorProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.openInitialLoggedInScreenInteractorProvider = openInitialLoggedInScreenInteractorProvider;
    this.ratingStorageProvider = ratingStorageProvider;
    this.unreadNotifierProvider = unreadNotifierProvider;
    this.userSettingsDataStoreProvider = userSettingsDataStoreProvider;
  }

  /**
   * All fifteen providers are resolved on every get(), left to right, so each unscoped provider
   * builds a fresh dependency per call. Any provider that throws stops construction before
   * SessionManager exists.
   */
  @Override
  public SessionManager get() {
    // Arguments are positional; this list, the fields and newInstance must stay in the
    // SessionManager constructor's order. A swap between two parameters of the same type would
    // compile and pass the wrong object.
    return newInstance(backendClientProvider.get(), contextProvider.get(), createRideDraftInteractorProvider.get(), editRideDraftInteractorProvider.get(), environmentConfigProvider.get(), firebaseEventTrackerProvider.get(), loggerProvider.get(), masterKeyProvider.get(), imageClearingInteractorProvider.get(), navigationControllerProvider.get(), objectMapperProvider.get(), openInitialLoggedInScreenInteractorProvider.get(), ratingStorageProvider.get(), unreadNotifierProvider.get(), userSettingsDataStoreProvider.get());
  }

  public static SessionManager_Factory create(Provider<BackendClient> backendClientProvider,
      Provider<Context> contextProvider,
      Provider<CreateRideDraftInteractor> createRideDraftInteractorProvider,
      Provider<EditRideDraftInteractor> editRideDraftInteractorProvider,
      Provider<EnvironmentConfig> environmentConfigProvider,
      Provider<FirebaseEventTracker> firebaseEventTrackerProvider, Provider<Logger> loggerProvider,
      Provider<MasterKey> masterKeyProvider,
      Provider<ImageClearingInteractor> imageClearingInteractorProvider,
      Provider<ApplicationNavigationController> navigationControllerProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<OpenInitialLoggedInScreenInteractor> openInitialLoggedInScreenInteractorProvider,
      Provider<RatingStorage> ratingStorageProvider,
      Provider<UnreadNotifier> unreadNotifierProvider,
      Provider<UserSettingsDataStore> userSettingsDataStoreProvider) {
    return new SessionManager_Factory(backendClientProvider, contextProvider, createRideDraftInteractorProvider, editRideDraftInteractorProvider, environmentConfigProvider, firebaseEventTrackerProvider, loggerProvider, masterKeyProvider, imageClearingInteractorProvider, navigationControllerProvider, objectMapperProvider, openInitialLoggedInScreenInteractorProvider, ratingStorageProvider, unreadNotifierProvider, userSettingsDataStoreProvider);
  }

  /**
   * Takes fifteen ready instances and calls the constructor directly, with no provider lookup or
   * caching.
   */
  public static SessionManager newInstance(BackendClient backendClient, Context context,
      CreateRideDraftInteractor createRideDraftInteractor,
      EditRideDraftInteractor editRideDraftInteractor, EnvironmentConfig environmentConfig,
      FirebaseEventTracker firebaseEventTracker, Logger logger, MasterKey masterKey,
      ImageClearingInteractor imageClearingInteractor,
      ApplicationNavigationController navigationController, ObjectMapper objectMapper,
      OpenInitialLoggedInScreenInteractor openInitialLoggedInScreenInteractor,
      RatingStorage ratingStorage, UnreadNotifier unreadNotifier,
      UserSettingsDataStore userSettingsDataStore) {
    return new SessionManager(backendClient, context, createRideDraftInteractor, editRideDraftInteractor, environmentConfig, firebaseEventTracker, logger, masterKey, imageClearingInteractor, navigationController, objectMapper, openInitialLoggedInScreenInteractor, ratingStorage, unreadNotifier, userSettingsDataStore);
  }
}
