/*
 * Creates NewsletterConsentViewModel instances for Dagger in two steps. get first calls the
 * two-argument constructor with a NewsletterConsentRequestStorage and an
 * OpenInitialLoggedInScreenInteractor. It then sets ten members that ScreenViewModel declares,
 * through ScreenViewModel_MembersInjector. create only stores the twelve providers, and no
 * dependency is resolved until get is called. newInstance performs the constructor step alone.
 * NewsletterConsentViewModel_MembersInjector supplies the member step on its own for an instance
 * that already exists.
 */
package dk.talromex.screens.legal;

import dagger.internal.Provider;

import okio.FileSystem;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.data.local.NewsletterConsentRequestStorage;
import dk.talromex.domain.usecase.OpenInitialLoggedInScreenInteractor;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.screens.ScreenStatePersistence;
import dk.talromex.screens.ScreenViewModel_MembersInjector;
import dk.talromex.utils.AppEventTracker;
import dk.talromex.utils.FirebaseEventTracker;
import dk.talromex.utils.permissions.PermissionObserver;

/**
 * Holds providers rather than values, so every call to get asks each provider again. Whether two
 * view models share a dependency therefore depends on the scope of that provider.
 */
public final class NewsletterConsentViewModel_Factory implements Provider<NewsletterConsentViewModel> {
  /**
   * The first two providers feed the constructor. The remaining ten feed ScreenViewModel's
   * injected members.
   */
  private final Provider<NewsletterConsentRequestStorage> newsletterConsentRequestStorageProvider;

  private final Provider<OpenInitialLoggedInScreenInteractor> openInitialLoggedInScreenInteractorProvider;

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
   * Private so that instances come only from create, which takes the providers in the same order
   * as this constructor.
   */
  private NewsletterConsentViewModel_Factory(
      Provider<NewsletterConsentRequestStorage> newsletterConsentRequestStorageProvider,
      Provider<OpenInitialLoggedInScreenInteractor> openInitialLoggedInScreenInteractorProvider,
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
    this.openInitialLoggedInScreenInteractorProvider = openInitialLoggedInScreenInteractorProvider;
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
  public NewsletterConsentViewModel get() {
    // Construction comes first and member injection follows. The ScreenViewModel members are
    // therefore not yet set while the NewsletterConsentViewModel constructor runs, so that
    // constructor must not use them.
    NewsletterConsentViewModel instance = newInstance(newsletterConsentRequestStorageProvider.get(), openInitialLoggedInScreenInteractorProvider.get());
    // Each call obtains its value from the provider at this point. If a provider throws, get fails
    // and returns no partly injected instance.
    ScreenViewModel_MembersInjector.injectAppEventTracker(instance, appEventTrackerProvider.get());
    ScreenViewModel_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    ScreenViewModel_MembersInjector.injectDestinationNavigationManager(instance, destinationNavigationManagerProvider.get());
    ScreenViewModel_MembersInjector.injectFileSystem(instance, fileSystemProvider.get());
    ScreenViewModel_MembersInjector.injectFirebaseEventTracker(instance, firebaseEventTrackerProvider.get());
    ScreenViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    ScreenViewModel_MembersInjector.injectObjectMapper(instance, objectMapperProvider.get());
    ScreenViewModel_MembersInjector.injectPermissionObserver(instance, permissionObserverProvider.get());
    ScreenViewModel_MembersInjector.injectScreenMessagingManager(instance, screenMessagingManagerProvider.get());
    // statePersistence is the last member set. Any code that needs every member must run only
    // after get returns.
    ScreenViewModel_MembersInjector.injectStatePersistence(instance, statePersistenceProvider.get());
    return instance;
  }

  /**
   * Stores the providers without calling any of them, so building the factory is cheap and does
   * not require the dependencies to be available yet. The argument order must match the
   * constructor exactly, because several parameters share no type that the compiler could use to
   * catch a swap.
   */
  public static NewsletterConsentViewModel_Factory create(
      Provider<NewsletterConsentRequestStorage> newsletterConsentRequestStorageProvider,
      Provider<OpenInitialLoggedInScreenInteractor> openInitialLoggedInScreenInteractorProvider,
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
    return new NewsletterConsentViewModel_Factory(newsletterConsentRequestStorageProvider, openInitialLoggedInScreenInteractorProvider, appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, fileSystemProvider, firebaseEventTrackerProvider, loggerProvider, objectMapperProvider, permissionObserverProvider, screenMessagingManagerProvider, statePersistenceProvider);
  }

  /**
   * Calls the constructor only. An instance from here lacks the ten ScreenViewModel members until
   * something injects them, for example NewsletterConsentViewModel_MembersInjector.injectMembers.
   */
  public static NewsletterConsentViewModel newInstance(
      NewsletterConsentRequestStorage newsletterConsentRequestStorage,
      OpenInitialLoggedInScreenInteractor openInitialLoggedInScreenInteractor) {
    return new NewsletterConsentViewModel(newsletterConsentRequestStorage, openInitialLoggedInScreenInteractor);
  }
}
