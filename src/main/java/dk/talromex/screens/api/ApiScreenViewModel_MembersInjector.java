/*
 * Sets the injectable fields of an already constructed ApiScreenViewModel from twelve stored
 * providers. create builds an injector holding the providers, and injectMembers reads each
 * provider and assigns the result. Ten values go through the shared
 * ScreenViewModel_MembersInjector static setters, and the pictures and uploads directory paths go
 * through this class's own static setters. The type parameters only carry the view model's generic
 * bounds through, so one injector serves a single Args, Contents and Model combination.
 */
package dk.talromex.screens.api;

import javax.inject.Provider;

import kotlinx.io.files.Path;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.backend.BackendClient;
import dk.talromex.backend.model.api.pagination.PaginatedResult;
import dk.talromex.backend.model.domain.ApiScreenModel;
import dk.talromex.backend.model.domain.sections.Section;
import dk.talromex.backend.model.domain.sections.SectionElement;
import dk.talromex.core.logger.Logger;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.screens.ScreenStatePersistence;
import dk.talromex.screens.ScreenViewModel_MembersInjector;
import dk.talromex.utils.AppEventTracker;
import dk.talromex.utils.FirebaseEventTracker;
import dk.talromex.utils.permissions.PermissionObserver;

import dagger.MembersInjector;

public final class ApiScreenViewModel_MembersInjector<Args extends ApiScreenArgs, Contents extends ApiScreenContents<Model>, Model extends ApiScreenModel<Model> & PaginatedResult<SectionElement, Section, Model>> implements MembersInjector<ApiScreenViewModel<Args, Contents, Model>> {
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
   * The pictures and uploads paths share type Path, so only argument position tells them apart:
   * swapping them in create still compiles and silently crosses the two fields.
   */
  private final Provider<Path> picturesDirectoryPathProvider;

  private final Provider<Path> uploadsDirectoryPathProvider;

  /**
   * Private: instances come only from create, which passes the twelve providers straight through
   * in the same order.
   */
  private ApiScreenViewModel_MembersInjector(
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<okio.FileSystem> fileSystemProvider,
      Provider<FirebaseEventTracker> firebaseEventTrackerProvider,
      Provider<Logger> loggerProvider,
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
   * Returns a new injector on every call; the providers are stored, not queried, so no dependency
   * is obtained until injectMembers runs.
   */
  public static <Args extends ApiScreenArgs, Contents extends ApiScreenContents<Model>, Model extends ApiScreenModel<Model> & PaginatedResult<SectionElement, Section, Model>> MembersInjector<ApiScreenViewModel<Args, Contents, Model>> create(
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<okio.FileSystem> fileSystemProvider,
      Provider<FirebaseEventTracker> firebaseEventTrackerProvider,
      Provider<Logger> loggerProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<PermissionObserver> permissionObserverProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider,
      Provider<Path> picturesDirectoryPathProvider,
      Provider<Path> uploadsDirectoryPathProvider) {
    return new ApiScreenViewModel_MembersInjector<Args, Contents, Model>(appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, fileSystemProvider, firebaseEventTrackerProvider, loggerProvider, objectMapperProvider, permissionObserverProvider, screenMessagingManagerProvider, statePersistenceProvider, picturesDirectoryPathProvider, uploadsDirectoryPathProvider);
  }

  @Override
  public void injectMembers(ApiScreenViewModel<Args, Contents, Model> instance) {
    // The first ten values are set through ScreenViewModel_MembersInjector's static methods; the
    // last two use this class's setters.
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
    // Pictures path, then uploads path; each provider is read exactly once per injectMembers call.
    injectPicturesDirectoryPath(instance, picturesDirectoryPathProvider.get());
    injectUploadsDirectoryPath(instance, uploadsDirectoryPathProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be visible from this package; the value is
   * stored as given, with no null check.
   */
  public static <Args extends ApiScreenArgs, Contents extends ApiScreenContents<Model>, Model extends ApiScreenModel<Model> & PaginatedResult<SectionElement, Section, Model>> void injectPicturesDirectoryPath(
      ApiScreenViewModel<Args, Contents, Model> instance, Path picturesDirectoryPath) {
    instance.picturesDirectoryPath = picturesDirectoryPath;
  }

  /**
   * Static, so it can be called without building an injector; it stores the value unchecked, null
   * included.
   */
  public static <Args extends ApiScreenArgs, Contents extends ApiScreenContents<Model>, Model extends ApiScreenModel<Model> & PaginatedResult<SectionElement, Section, Model>> void injectUploadsDirectoryPath(
      ApiScreenViewModel<Args, Contents, Model> instance, Path uploadsDirectoryPath) {
    instance.uploadsDirectoryPath = uploadsDirectoryPath;
  }
}
