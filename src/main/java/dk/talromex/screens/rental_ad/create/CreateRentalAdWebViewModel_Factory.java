/*
 * Builds CreateRentalAdWebViewModel instances for Hilt. The view model is first constructed with
 * its locale provider, consent manager and settings store. Twelve more dependencies are then
 * written into it through the static helpers of ScreenViewModel_MembersInjector and
 * TalroMexWebScreenViewModel_MembersInjector. Every dependency comes from its own e_2 field, and
 * get() calls get() on each of them anew, so each call to get() yields a fresh view model.
 * Instances of this class come only from create(), which takes the fifteen e_2 values in a fixed
 * order, while newInstance skips the member step that CreateRentalAdWebViewModel_MembersInjector
 * covers for existing instances.
 */
package dk.talromex.screens.rental_ad.create;

import dagger.internal.Factory;
import javax.inject.Provider;

import okio.FileSystem;
import kotlinx.io.files.Path;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.data.local.LocaleProvider;
import dk.talromex.data.local.UserSettingsDataStore;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.screens.ScreenStatePersistence;
import dk.talromex.screens.ScreenViewModel_MembersInjector;
import dk.talromex.screens.web.TalroMexWebScreenViewModel_MembersInjector;
import dk.talromex.utils.AppEventTracker;
import dk.talromex.utils.FirebaseEventTracker;
import dk.talromex.utils.UserConsentManager;
import dk.talromex.utils.permissions.PermissionObserver;

public final class CreateRentalAdWebViewModel_Factory implements Factory<CreateRentalAdWebViewModel> {
  /**
   * Named localeProvider although it holds an e_2 of LocaleProvider; the value fetched from it
   * becomes the first constructor argument.
   */
  private final Provider<LocaleProvider> localeProvider;

  private final Provider<UserConsentManager> userConsentManagerProvider;

  private final Provider<UserSettingsDataStore> userSettingsDataStoreProvider;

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
   * This field and the next share the type e_2<g_2>, so only their position in create() and the
   * constructor tells pictures from uploads; swapping the two arguments still compiles.
   */
  private final Provider<Path> picturesDirectoryPathProvider;

  private final Provider<Path> uploadsDirectoryPathProvider;

  /**
   * Private, so create() is the entry point; it only stores the fifteen e_2 values and calls none
   * of them, so no dependency is obtained until get() runs.
   */
  private CreateRentalAdWebViewModel_Factory(Provider<LocaleProvider> localeProvider,
      Provider<UserConsentManager> userConsentManagerProvider,
      Provider<UserSettingsDataStore> userSettingsDataStoreProvider,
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
    this.userSettingsDataStoreProvider = userSettingsDataStoreProvider;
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
  public CreateRentalAdWebViewModel get() {
    // The three constructor arguments are fetched first, and the view model exists before any
    // injected member is set, so its constructor cannot rely on those members.
    CreateRentalAdWebViewModel instance = newInstance(localeProvider.get(), userConsentManagerProvider.get(), userSettingsDataStoreProvider.get());
    // The ScreenViewModel base members are written first and the two TalroMexWebScreenViewModel
    // directory paths last; by the time get() returns, all twelve have been passed in.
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
    TalroMexWebScreenViewModel_MembersInjector.injectPicturesDirectoryPath(instance, picturesDirectoryPathProvider.get());
    TalroMexWebScreenViewModel_MembersInjector.injectUploadsDirectoryPath(instance, uploadsDirectoryPathProvider.get());
    return instance;
  }

  /**
   * Passes its arguments straight to the private constructor in the same order; nothing is
   * checked, so a null argument only fails once get() dereferences it.
   */
  public static CreateRentalAdWebViewModel_Factory create(
      Provider<LocaleProvider> localeProvider,
      Provider<UserConsentManager> userConsentManagerProvider,
      Provider<UserSettingsDataStore> userSettingsDataStoreProvider,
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
    return new CreateRentalAdWebViewModel_Factory(localeProvider, userConsentManagerProvider, userSettingsDataStoreProvider, appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, fileSystemProvider, firebaseEventTrackerProvider, loggerProvider, objectMapperProvider, permissionObserverProvider, screenMessagingManagerProvider, statePersistenceProvider, picturesDirectoryPathProvider, uploadsDirectoryPathProvider);
  }

  /**
   * Calls only the view model's constructor; the result lacks the twelve injected members until
   * something such as CreateRentalAdWebViewModel_MembersInjector.injectMembers fills them.
   */
  public static CreateRentalAdWebViewModel newInstance(LocaleProvider localeProvider,
      UserConsentManager userConsentManager, UserSettingsDataStore userSettingsDataStore) {
    return new CreateRentalAdWebViewModel(localeProvider, userConsentManager, userSettingsDataStore);
  }
}
