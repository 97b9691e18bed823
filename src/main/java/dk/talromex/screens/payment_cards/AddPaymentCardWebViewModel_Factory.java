/*
 * Builds a fully wired AddPaymentCardWebViewModel on demand from fourteen providers. The
 * constructor takes only the locale provider and the consent manager. Every other dependency is
 * set afterwards through the static helpers of the ScreenViewModel and TalroMexWebScreenViewModel
 * injectors, so the object is complete only once get returns. Each get call asks every provider
 * afresh, so whether instances are shared depends on how those providers are scoped. The
 * constructor is private, so callers obtain a factory only through create.
 */
package dk.talromex.screens.payment_cards;

import javax.inject.Provider;

import kotlinx.io.files.Path;
import okio.FileSystem;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.data.local.LocaleProvider;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.screens.ScreenStatePersistence;
import dk.talromex.screens.ScreenViewModel_MembersInjector;
import dk.talromex.screens.web.TalroMexWebScreenViewModel_MembersInjector;
import dk.talromex.utils.AppEventTracker;
import dk.talromex.utils.FirebaseEventTracker;
import dk.talromex.utils.UserConsentManager;
import dk.talromex.utils.permissions.PermissionObserver;

public final class AddPaymentCardWebViewModel_Factory implements Provider<AddPaymentCardWebViewModel> {
  /**
   * Only this provider and userConsentManagerProvider feed the constructor; the other twelve feed
   * member injection in get.
   */
  private final Provider<LocaleProvider> localeProvider;

  private final Provider<UserConsentManager> userConsentManagerProvider;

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
   * Pictures and uploads are both DirectoryPath, so the field name is the only thing that keeps
   * them apart; the compiler cannot catch a swap.
   */
  private final Provider<Path> picturesDirectoryPathProvider;

  private final Provider<Path> uploadsDirectoryPathProvider;

  /**
   * Parameters are positional and must arrive in the same order as in create, especially the two
   * DirectoryPath ones, whose shared type hides a mix-up.
   */
  private AddPaymentCardWebViewModel_Factory(Provider<LocaleProvider> localeProvider,
      Provider<UserConsentManager> userConsentManagerProvider,
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<FileSystem> fileSystemProvider,
      Provider<FirebaseEventTracker> firebaseEventTrackerProvider, Provider<Logger> loggerProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<PermissionObserver> permissionObserverProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider,
      Provider<Path> picturesDirectoryPathProvider,
      Provider<Path> uploadsDirectoryPathProvider) {
    this.localeProvider = localeProvider;
    this.userConsentManagerProvider = userConsentManagerProvider;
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
    this.picturesDirectoryPathProvider = picturesDirectoryPathProvider;
    this.uploadsDirectoryPathProvider = uploadsDirectoryPathProvider;
  }

  @Override
  public AddPaymentCardWebViewModel get() {
    // Constructor arguments are resolved first, because field injection can only run on an
    // instance that already exists.
    AddPaymentCardWebViewModel instance = newInstance(localeProvider.get(), userConsentManagerProvider.get());
    // These ten base-class injections must stay in step with
    // AddPaymentCardWebViewModel_MembersInjector.injectMembers, which runs the same sequence on
    // instances built elsewhere.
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
    // The pictures path comes from picturesDirectoryPathProvider and the uploads path from
    // uploadsDirectoryPathProvider; exchanging the two providers here would still compile but
    // would cross the directories.
    TalroMexWebScreenViewModel_MembersInjector.injectPicturesDirectoryPath(instance, picturesDirectoryPathProvider.get());
    TalroMexWebScreenViewModel_MembersInjector.injectUploadsDirectoryPath(instance, uploadsDirectoryPathProvider.get());
    // The instance is returned only after all twelve member injections, so a caller of get never
    // receives a half-wired object.
    return instance;
  }

  /**
   * Only stores the providers without calling any of them, so nothing is resolved until get runs.
   */
  public static AddPaymentCardWebViewModel_Factory create(
      Provider<LocaleProvider> localeProvider,
      Provider<UserConsentManager> userConsentManagerProvider,
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<FileSystem> fileSystemProvider,
      Provider<FirebaseEventTracker> firebaseEventTrackerProvider, Provider<Logger> loggerProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<PermissionObserver> permissionObserverProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider,
      Provider<Path> picturesDirectoryPathProvider,
      Provider<Path> uploadsDirectoryPathProvider) {
    return new AddPaymentCardWebViewModel_Factory(localeProvider, userConsentManagerProvider, appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, fileSystemProvider, firebaseEventTrackerProvider, loggerProvider, objectMapperProvider, permissionObserverProvider, screenMessagingManagerProvider, statePersistenceProvider, picturesDirectoryPathProvider, uploadsDirectoryPathProvider);
  }

  /**
   * Calls only the constructor with no member injection, so the inherited fields of the result
   * stay unset unless the caller injects them itself.
   */
  public static AddPaymentCardWebViewModel newInstance(LocaleProvider localeProvider,
      UserConsentManager userConsentManager) {
    return new AddPaymentCardWebViewModel(localeProvider, userConsentManager);
  }
}
