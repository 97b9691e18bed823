/*
 * Builds SessionManager instances from fifteen dependencies, covering the backend client, caching,
 * ciphering, local data stores, navigation, logging, analytics and unread notification. Each
 * dependency is held as a dagger.internal.Provider. get() resolves every provider once per call
 * and passes the values to newInstance, which calls the SessionManager constructor. The providers,
 * the create() parameters, the get() calls and the newInstance parameters all follow the same
 * alphabetical order by parameter name, so adding a dependency means inserting it at the matching
 * position in all four places and in the SessionManager constructor.
 */
package dk.talromex.utils;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.data.cipher.CipherManager;
import dk.talromex.data.local.RatingStorage;
import dk.talromex.data.local.SessionDataStore;
import dk.talromex.data.local.UserSettingsDataStore;
import dk.talromex.domain.usecase.OpenInitialLoggedInScreenInteractor;
import dk.talromex.legacy.utils.Preferences;
import dk.talromex.navigation.ApplicationNavigationController;
import dk.talromex.screens.ScreenStatePersistence;
import dk.talromex.utils.cache.CacheManager;

/**
 * The factory itself caches no SessionManager. Each get() builds a new one, so a single shared
 * session depends on how the factory's result is scoped elsewhere.
 */
public final class SessionManager_Factory implements Factory<SessionManager> {
  private final Provider<BackendClient> backendClientProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<CipherManager> cipherManagerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<EnvironmentConfig> environmentConfigProvider;

  /**
   * FirebaseAnalyticsManager, UnreadNotifier and EnvironmentConfig are resolved from this package,
   * which is why they need no import.
   */
  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ApplicationNavigationController> navigationControllerProvider;

  private final Provider<OpenInitialLoggedInScreenInteractor> openInitialLoggedInScreenInteractorProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<RatingStorage> ratingStorageProvider;

  private final Provider<ScreenStatePersistence> screenStatePersistenceProvider;

  private final Provider<SessionDataStore> sessionDataStoreProvider;

  private final Provider<UnreadNotifier> unreadNotifierProvider;

  private final Provider<UserSettingsDataStore> userSettingsDataStoreProvider;

  /**
   * Private, so the fifteen providers can only arrive through create(). The constructor just
   * stores them and resolves nothing.
   */
  private SessionManager_Factory(Provider<BackendClient> backendClientProvider,
      Provider<CacheManager> cacheManagerProvider, Provider<CipherManager> cipherManagerProvider,
      Provider<Context> contextProvider, Provider<EnvironmentConfig> environmentConfigProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<Logger> loggerProvider,
      Provider<ApplicationNavigationController> navigationControllerProvider,
      Provider<OpenInitialLoggedInScreenInteractor> openInitialLoggedInScreenInteractorProvider,
      Provider<Preferences> preferencesProvider, Provider<RatingStorage> ratingStorageProvider,
      Provider<ScreenStatePersistence> screenStatePersistenceProvider,
      Provider<SessionDataStore> sessionDataStoreProvider,
      Provider<UnreadNotifier> unreadNotifierProvider,
      Provider<UserSettingsDataStore> userSettingsDataStoreProvider) {
    this.backendClientProvider = backendClientProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.cipherManagerProvider = cipherManagerProvider;
    this.contextProvider = contextProvider;
    this.environmentConfigProvider = environmentConfigProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.loggerProvider = loggerProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.openInitialLoggedInScreenInteractorProvider = openInitialLoggedInScreenInteractorProvider;
    this.preferencesProvider = preferencesProvider;
    this.ratingStorageProvider = ratingStorageProvider;
    this.screenStatePersistenceProvider = screenStatePersistenceProvider;
    this.sessionDataStoreProvider = sessionDataStoreProvider;
    this.unreadNotifierProvider = unreadNotifierProvider;
    this.userSettingsDataStoreProvider = userSettingsDataStoreProvider;
  }

  @Override
  public SessionManager get() {
    // Providers are resolved left to right in the constructor's parameter order. Any provider that
    // itself builds a new object, such as one backed by UnreadNotifier_Factory, yields a new
    // instance for each SessionManager built here.
    return newInstance(backendClientProvider.get(), cacheManagerProvider.get(), cipherManagerProvider.get(), contextProvider.get(), environmentConfigProvider.get(), firebaseAnalyticsManagerProvider.get(), loggerProvider.get(), navigationControllerProvider.get(), openInitialLoggedInScreenInteractorProvider.get(), preferencesProvider.get(), ratingStorageProvider.get(), screenStatePersistenceProvider.get(), sessionDataStoreProvider.get(), unreadNotifierProvider.get(), userSettingsDataStoreProvider.get());
  }

  public static SessionManager_Factory create(Provider<BackendClient> backendClientProvider,
      Provider<CacheManager> cacheManagerProvider, Provider<CipherManager> cipherManagerProvider,
      Provider<Context> contextProvider, Provider<EnvironmentConfig> environmentConfigProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<Logger> loggerProvider,
      Provider<ApplicationNavigationController> navigationControllerProvider,
      Provider<OpenInitialLoggedInScreenInteractor> openInitialLoggedInScreenInteractorProvider,
      Provider<Preferences> preferencesProvider, Provider<RatingStorage> ratingStorageProvider,
      Provider<ScreenStatePersistence> screenStatePersistenceProvider,
      Provider<SessionDataStore> sessionDataStoreProvider,
      Provider<UnreadNotifier> unreadNotifierProvider,
      Provider<UserSettingsDataStore> userSettingsDataStoreProvider) {
    return new SessionManager_Factory(backendClientProvider, cacheManagerProvider, cipherManagerProvider, contextProvider, environmentConfigProvider, firebaseAnalyticsManagerProvider, loggerProvider, navigationControllerProvider, openInitialLoggedInScreenInteractorProvider, preferencesProvider, ratingStorageProvider, screenStatePersistenceProvider, sessionDataStoreProvider, unreadNotifierProvider, userSettingsDataStoreProvider);
  }

  /**
   * Positional mapping: the parameters are passed unchanged and in the same order to
   * SessionManager's constructor. Swapping two parameters of the same type would compile but wire
   * the wrong values.
   */
  public static SessionManager newInstance(BackendClient backendClient, CacheManager cacheManager,
      CipherManager cipherManager, Context context, EnvironmentConfig environmentConfig,
      FirebaseAnalyticsManager firebaseAnalyticsManager, Logger logger,
      ApplicationNavigationController navigationController,
      OpenInitialLoggedInScreenInteractor openInitialLoggedInScreenInteractor,
      Preferences preferences, RatingStorage ratingStorage,
      ScreenStatePersistence screenStatePersistence, SessionDataStore sessionDataStore,
      UnreadNotifier unreadNotifier, UserSettingsDataStore userSettingsDataStore) {
    return new SessionManager(backendClient, cacheManager, cipherManager, context, environmentConfig, firebaseAnalyticsManager, logger, navigationController, openInitialLoggedInScreenInteractor, preferences, ratingStorage, screenStatePersistence, sessionDataStore, unreadNotifier, userSettingsDataStore);
  }
}
