/*
 * Builds a new SimpleTalroMexWebViewModel on each get(). The locale and consent values go into the
 * constructor. Twelve more values are then written through the static setters of
 * ScreenViewModel_MembersInjector and TalroMexWebScreenViewModel_MembersInjector. Because
 * construction comes first, the view model's constructor runs before any injected field is set.
 * newInstance builds the object without this field injection.
 */
package dk.talromex.screens.web;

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
import dk.talromex.utils.AppEventTracker;
import dk.talromex.utils.FirebaseEventTracker;
import dk.talromex.utils.UserConsentManager;
import dk.talromex.utils.permissions.PermissionObserver;

/**
 * Implements Provider for the view model itself, so callers can use it like any other provider.
 */
public final class SimpleTalroMexWebViewModel_Factory implements Provider<SimpleTalroMexWebViewModel> {
  /**
   * Only this provider and the next feed the constructor; the other twelve feed field injection.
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
   * As in TalroMexWebScreenViewModel_MembersInjector, the two DirectoryPath providers are told apart
   * only by position.
   */
  private final Provider<Path> picturesDirectoryPathProvider;

  private final Provider<Path> uploadsDirectoryPathProvider;

  /**
   * Private, so instances come only from create.
   */
  private SimpleTalroMexWebViewModel_Factory(Provider<LocaleProvider> localeProvider,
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
  public SimpleTalroMexWebViewModel get() {
    // Every call builds a new view model; nothing is cached here.
    SimpleTalroMexWebViewModel instance = newInstance(localeProvider.get(), userConsentManagerProvider.get());
    // Field injection follows construction in a fixed order: base members, then the pictures path,
    // then the uploads path. Values are stored without null checks.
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
    // Reuses the web screen injector's static setters, so this factory and
    // TalroMexWebScreenViewModel_MembersInjector write the directory fields the same way.
    TalroMexWebScreenViewModel_MembersInjector.injectPicturesDirectoryPath(instance, picturesDirectoryPathProvider.get());
    TalroMexWebScreenViewModel_MembersInjector.injectUploadsDirectoryPath(instance, uploadsDirectoryPathProvider.get());
    return instance;
  }

  /**
   * Hands its arguments to the constructor by position. Swapping the two DirectoryPath arguments
   * still compiles and would exchange the pictures and uploads paths.
   */
  public static SimpleTalroMexWebViewModel_Factory create(Provider<LocaleProvider> localeProvider,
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
    return new SimpleTalroMexWebViewModel_Factory(localeProvider, userConsentManagerProvider, appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, fileSystemProvider, firebaseEventTrackerProvider, loggerProvider, objectMapperProvider, permissionObserverProvider, screenMessagingManagerProvider, statePersistenceProvider, picturesDirectoryPathProvider, uploadsDirectoryPathProvider);
  }

  /**
   * Calls only the constructor, so none of the twelve injected fields is set on an object made
   * this way.
   */
  public static SimpleTalroMexWebViewModel newInstance(LocaleProvider localeProvider,
      UserConsentManager userConsentManager) {
    return new SimpleTalroMexWebViewModel(localeProvider, userConsentManager);
  }
}
