/*
 * Fills the dependency fields of a TalroMexWebScreenViewModel from twelve providers. Ten values go
 * to the base view-model fields through ScreenViewModel_MembersInjector. The pictures and uploads
 * directory paths go through this class's own static setters, which
 * SimpleTalroMexWebViewModel_Factory also calls right after building its view model. Every
 * injectMembers call makes a fresh get() on each provider, so whether view models share objects
 * depends on the providers.
 */
package dk.talromex.screens.web;

import javax.inject.Provider;

import kotlinx.io.files.Path;
import okio.FileSystem;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.screens.ScreenStatePersistence;
import dk.talromex.screens.ScreenViewModel_MembersInjector;
import dk.talromex.utils.AppEventTracker;
import dk.talromex.utils.FirebaseEventTracker;
import dk.talromex.utils.permissions.PermissionObserver;

import dagger.MembersInjector;

/**
 * Takes only Args and Contents, matching the two type parameters of TalroMexWebScreenViewModel.
 */
public final class TalroMexWebScreenViewModel_MembersInjector<Args extends TalroMexWebScreenArgs, Contents extends TalroMexWebScreenContents> implements MembersInjector<TalroMexWebScreenViewModel<Args, Contents>> {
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
   * This provider and the next share the type DirectoryPath. Only their position in the
   * constructor and in create tells the pictures path from the uploads path.
   */
  private final Provider<Path> picturesDirectoryPathProvider;

  private final Provider<Path> uploadsDirectoryPathProvider;

  /**
   * Follows the field order: base members first, then the pictures path, then the uploads path.
   * Values, null included, are stored without a check.
   */
  @Override
  public void injectMembers(TalroMexWebScreenViewModel<Args, Contents> instance) {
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
    injectPicturesDirectoryPath(instance, picturesDirectoryPathProvider.get());
    injectUploadsDirectoryPath(instance, uploadsDirectoryPathProvider.get());
  }

  /**
   * Private, so instances come only from create.
   */
  private TalroMexWebScreenViewModel_MembersInjector(Provider<AppEventTracker> appEventTrackerProvider,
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
   * Passes its arguments by position. Because the pictures and uploads providers share a type,
   * swapping them at a call site still compiles and would put the uploads directory into
   * picturesDirectoryPath and the pictures directory into uploadsDirectoryPath.
   */
  public static <Args extends TalroMexWebScreenArgs, Contents extends TalroMexWebScreenContents> MembersInjector<TalroMexWebScreenViewModel<Args, Contents>> create(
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
    return new TalroMexWebScreenViewModel_MembersInjector<Args, Contents>(appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, fileSystemProvider, firebaseEventTrackerProvider, loggerProvider, objectMapperProvider, permissionObserverProvider, screenMessagingManagerProvider, statePersistenceProvider, picturesDirectoryPathProvider, uploadsDirectoryPathProvider);
  }

  /**
   * A plain field assignment used both by injectMembers and by
   * SimpleTalroMexWebViewModel_Factory.get, so the view model gets its path the same way on either
   * route.
   */
  public static <Args extends TalroMexWebScreenArgs, Contents extends TalroMexWebScreenContents> void injectPicturesDirectoryPath(
      TalroMexWebScreenViewModel<Args, Contents> instance, Path picturesDirectoryPath) {
    instance.picturesDirectoryPath = picturesDirectoryPath;
  }

  /**
   * Does the same for uploadsDirectoryPath. The activity injector has its own setter of this name,
   * so the activity and the view model each receive the path through their own field.
   */
  public static <Args extends TalroMexWebScreenArgs, Contents extends TalroMexWebScreenContents> void injectUploadsDirectoryPath(
      TalroMexWebScreenViewModel<Args, Contents> instance, Path uploadsDirectoryPath) {
    instance.uploadsDirectoryPath = uploadsDirectoryPath;
  }
}
