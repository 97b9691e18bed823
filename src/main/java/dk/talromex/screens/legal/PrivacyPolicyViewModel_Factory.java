/*
 * Creates PrivacyPolicyViewModel instances for Dagger in two steps. get calls the single-argument
 * constructor with a NewsletterConsentRequestStorage. It then sets ten ScreenViewModel members
 * through ScreenViewModel_MembersInjector. create keeps the eleven providers without resolving any
 * of them, and each get resolves them again. newInstance performs the constructor step only,
 * leaving the member assignments to the caller.
 */
package dk.talromex.screens.legal;

import dagger.internal.Provider;

import okio.FileSystem;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.data.local.NewsletterConsentRequestStorage;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.screens.ScreenStatePersistence;
import dk.talromex.screens.ScreenViewModel_MembersInjector;
import dk.talromex.utils.AppEventTracker;
import dk.talromex.utils.FirebaseEventTracker;
import dk.talromex.utils.permissions.PermissionObserver;

/**
 * Stores providers rather than values, so every get may receive new dependency objects, depending
 * on how each provider is scoped.
 */
public final class PrivacyPolicyViewModel_Factory implements Provider<PrivacyPolicyViewModel> {
  /**
   * The only constructor dependency. The other ten providers feed ScreenViewModel's injected
   * members.
   */
  private final Provider<NewsletterConsentRequestStorage> newsletterConsentRequestStorageProvider;

  private final Provider<AppEventTracker> appEventTrackerProvider;

  private final Provider<BackendClient> backendClientProvider;

  private final Provider<DestinationNavigationManager> destinationNavigationManagerProvider;

  private final Provider<FileSystem> fileSystemProvider;

  private final Provider<FirebaseEventTracker> firebaseEventTrackerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<PermissionObserver> permissionObserverProvider;

  private final Provider<ScreenMessagingManager> screenMessagingManagerProvider;

  private final Provider<ScreenStatePersistence> statePersistenceProvider;

  /**
   * Private so that instances come only from create, which passes the providers in this same
   * order.
   */
  private PrivacyPolicyViewModel_Factory(
      Provider<NewsletterConsentRequestStorage> newsletterConsentRequestStorageProvider,
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<FileSystem> fileSystemProvider,
      Provider<FirebaseEventTracker> firebaseEventTrackerProvider, Provider<Logger> loggerProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<PermissionObserver> permissionObserverProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    this.newsletterConsentRequestStorageProvider = newsletterConsentRequestStorageProvider;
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
  public PrivacyPolicyViewModel get() {
    // The view model is constructed before any member is set. The ScreenViewModel members are
    // therefore still unset inside the PrivacyPolicyViewModel constructor, which must not use
    // them.
    PrivacyPolicyViewModel instance = newInstance(newsletterConsentRequestStorageProvider.get());
    // Each value is fetched from its provider at this moment. If any provider throws, get
    // propagates the failure and no view model is returned.
    ScreenViewModel_MembersInjector.injectAppEventTracker(instance, appEventTrackerProvider.get());
    ScreenViewModel_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    ScreenViewModel_MembersInjector.injectDestinationNavigationManager(instance, destinationNavigationManagerProvider.get());
    ScreenViewModel_MembersInjector.injectFileSystem(instance, fileSystemProvider.get());
    ScreenViewModel_MembersInjector.injectFirebaseEventTracker(instance, firebaseEventTrackerProvider.get());
    ScreenViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    ScreenViewModel_MembersInjector.injectObjectMapper(instance, objectMapperProvider.get());
    ScreenViewModel_MembersInjector.injectPermissionObserver(instance, permissionObserverProvider.get());
    ScreenViewModel_MembersInjector.injectScreenMessagingManager(instance, screenMessagingManagerProvider.get());
    // The last member to be set. Code that needs every member can rely on them only after get
    // returns.
    ScreenViewModel_MembersInjector.injectStatePersistence(instance, statePersistenceProvider.get());
    return instance;
  }

  /**
   * Stores providers without calling them, so dependencies need not be ready when the factory is
   * made. The argument order must match the constructor, since several parameters could be swapped
   * without the compiler noticing.
   */
  public static PrivacyPolicyViewModel_Factory create(
      Provider<NewsletterConsentRequestStorage> newsletterConsentRequestStorageProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider,
      Provider<FileSystem> fileSystemProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<PermissionObserver> permissionObserverProvider,
      Provider<FirebaseEventTracker> firebaseEventTrackerProvider,
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<Logger> loggerProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider) {
    return new PrivacyPolicyViewModel_Factory(newsletterConsentRequestStorageProvider, appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, fileSystemProvider, firebaseEventTrackerProvider, loggerProvider, objectMapperProvider, permissionObserverProvider, screenMessagingManagerProvider, statePersistenceProvider);
  }

  /**
   * Constructor-only creation. The resulting instance has none of the ten ScreenViewModel members
   * until something injects them separately.
   */
  public static PrivacyPolicyViewModel newInstance(
      NewsletterConsentRequestStorage newsletterConsentRequestStorage) {
    return new PrivacyPolicyViewModel(newsletterConsentRequestStorage);
  }
}
