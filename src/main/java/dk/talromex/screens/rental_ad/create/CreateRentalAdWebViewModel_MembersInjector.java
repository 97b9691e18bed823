/*
 * Writes twelve dependencies into an already constructed CreateRentalAdWebViewModel: ten base
 * ScreenViewModel members and two TalroMexWebScreenViewModel directory paths. An instance is built
 * through create(), which stores one Provider per dependency. injectMembers then calls get() on each
 * and hands the result to the matching static helper, so it needs no constructor arguments and
 * never creates the view model itself. It mirrors the member step of
 * CreateRentalAdWebViewModel_Factory.get(), without the three constructor dependencies.
 */
package dk.talromex.screens.rental_ad.create;

import javax.inject.Provider;

import kotlinx.io.files.Path;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.screens.ScreenStatePersistence;
import dk.talromex.screens.ScreenViewModel_MembersInjector;
import dk.talromex.screens.web.TalroMexWebScreenViewModel_MembersInjector;
import dk.talromex.utils.AppEventTracker;
import dk.talromex.utils.FirebaseEventTracker;
import dk.talromex.utils.permissions.PermissionObserver;

import dagger.MembersInjector;

public final class CreateRentalAdWebViewModel_MembersInjector implements MembersInjector<CreateRentalAdWebViewModel> {
  private final Provider<AppEventTracker> appEventTrackerProvider;

  private final Provider<BackendClient> backendClientProvider;

  private final Provider<DestinationNavigationManager> destinationNavigationManagerProvider;

  /**
   * The okio file system, passed unchanged to injectFileSystem.
   */
  private final Provider<okio.FileSystem> fileSystemProvider;

  private final Provider<FirebaseEventTracker> firebaseEventTrackerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<PermissionObserver> permissionObserverProvider;

  private final Provider<ScreenMessagingManager> screenMessagingManagerProvider;

  private final Provider<ScreenStatePersistence> statePersistenceProvider;

  /**
   * This field and uploadsDirectoryPathProvider have the same type Provider<Path>, so the compiler
   * cannot catch the two being passed in swapped order.
   */
  private final Provider<Path> picturesDirectoryPathProvider;

  private final Provider<Path> uploadsDirectoryPathProvider;

  /**
   * Only stores the Provider values and calls none of them, so dependencies are fetched at injection
   * time, not here.
   */
  private CreateRentalAdWebViewModel_MembersInjector(
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<okio.FileSystem> fileSystemProvider,
      Provider<FirebaseEventTracker> firebaseEventTrackerProvider, Provider<Logger> loggerProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<PermissionObserver> permissionObserverProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider,
      Provider<Path> picturesDirectoryPathProvider,
      Provider<Path> uploadsDirectoryPathProvider) {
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

  /**
   * Returns the injector typed as MembersInjector<CreateRentalAdWebViewModel>; the argument order must match
   * the constructor's exactly, with pictures before uploads.
   */
  public static MembersInjector<CreateRentalAdWebViewModel> create(
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<okio.FileSystem> fileSystemProvider,
      Provider<FirebaseEventTracker> firebaseEventTrackerProvider, Provider<Logger> loggerProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<PermissionObserver> permissionObserverProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider,
      Provider<Path> picturesDirectoryPathProvider,
      Provider<Path> uploadsDirectoryPathProvider) {
    return new CreateRentalAdWebViewModel_MembersInjector(appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, fileSystemProvider, firebaseEventTrackerProvider, loggerProvider, objectMapperProvider, permissionObserverProvider, screenMessagingManagerProvider, statePersistenceProvider, picturesDirectoryPathProvider, uploadsDirectoryPathProvider);
  }

  @Override
  public void injectMembers(CreateRentalAdWebViewModel instance) {
    // Each call fetches all twelve values again and passes them to the helpers, base
    // ScreenViewModel members first and the TalroMexWebScreenViewModel paths last; the instance
    // argument is not checked for null here.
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
    // The two directory paths come from separate Provider fields of one type, so which path goes to
    // which helper depends only on the order given to create().
    TalroMexWebScreenViewModel_MembersInjector.injectPicturesDirectoryPath(instance, picturesDirectoryPathProvider.get());
    TalroMexWebScreenViewModel_MembersInjector.injectUploadsDirectoryPath(instance, uploadsDirectoryPathProvider.get());
  }
}
