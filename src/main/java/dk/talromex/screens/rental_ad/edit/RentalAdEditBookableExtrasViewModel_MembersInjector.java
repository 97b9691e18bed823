/*
 * Writes twelve dependencies into a RentalAdEditBookableExtrasViewModel that already exists. It
 * performs the same field writes as the view model factory's get, without the construction step.
 * Providers are stored by create and resolved only inside injectMembers, with one get call per
 * provider per injected instance. The first ten values go through ScreenViewModel_MembersInjector,
 * the same set the damage screen injector writes, and the last two DirectoryPath values go through
 * ApiScreenViewModel_MembersInjector.
 */
package dk.talromex.screens.rental_ad.edit;

import dagger.MembersInjector;
import dagger.internal.Provider;

import kotlinx.io.files.Path;
import okio.FileSystem;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.screens.ScreenStatePersistence;
import dk.talromex.screens.ScreenViewModel_MembersInjector;
import dk.talromex.screens.api.ApiScreenViewModel_MembersInjector;
import dk.talromex.utils.AppEventTracker;
import dk.talromex.utils.FirebaseEventTracker;
import dk.talromex.utils.permissions.PermissionObserver;

/**
 * Holds no per-instance state besides its providers, so one injector can be applied to any number
 * of view models.
 */
public final class RentalAdEditBookableExtrasViewModel_MembersInjector implements MembersInjector<RentalAdEditBookableExtrasViewModel> {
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
   * This pair has the same type, so only argument position separates the pictures path from the
   * uploads path; keep create, the constructor and these fields in the same order.
   */
  private final Provider<Path> picturesDirectoryPathProvider;

  private final Provider<Path> uploadsDirectoryPathProvider;

  /**
   * Private and free of logic; it stores each provider without checking it for null.
   */
  private RentalAdEditBookableExtrasViewModel_MembersInjector(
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
   * Returns a fresh injector on each call; it resolves no provider, so no dependency is created
   * until injectMembers runs.
   */
  public static MembersInjector<RentalAdEditBookableExtrasViewModel> create(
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
    return new RentalAdEditBookableExtrasViewModel_MembersInjector(appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, fileSystemProvider, firebaseEventTrackerProvider, loggerProvider, objectMapperProvider, permissionObserverProvider, screenMessagingManagerProvider, statePersistenceProvider, picturesDirectoryPathProvider, uploadsDirectoryPathProvider);
  }

  /**
   * Assigns fields in a fixed order with no rollback: a provider that throws leaves the earlier
   * fields set and the later ones unchanged. Calling this twice on one instance resolves every
   * provider again and overwrites each field.
   */
  @Override
  public void injectMembers(RentalAdEditBookableExtrasViewModel instance) {
    // The base screen fields are written first, alphabetically by name, exactly as in the
    // factory's get.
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
    // Directory paths come after the base fields; this value comes from
    // picturesDirectoryPathProvider and must not be mixed up with the uploads path below, since
    // both are DirectoryPath.
    ApiScreenViewModel_MembersInjector.injectPicturesDirectoryPath(instance, picturesDirectoryPathProvider.get());
    // Final write; the instance is complete only once this returns.
    ApiScreenViewModel_MembersInjector.injectUploadsDirectoryPath(instance, uploadsDirectoryPathProvider.get());
  }
}
