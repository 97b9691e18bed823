/*
 * Builds ready-to-use EditRideViewModel instances in two phases. get first constructs the view
 * model with its one constructor argument, an EditRideDraftInteractor. It then sets the ten shared
 * screen dependencies through ScreenViewModel_MembersInjector's static setters. create wraps
 * eleven Providers: the interactor's, plus the ten for the injected fields. The factory is itself
 * a Provider, so other graph code can ask it for view models on demand, while newInstance exposes
 * the bare construction step without any field injection.
 */
package dk.talromex.screens.ridesharing.create;

import dagger.internal.Provider;

import okio.FileSystem;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.domain.usecase.synchronous.ride.EditRideDraftInteractor;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.screens.ScreenStatePersistence;
import dk.talromex.screens.ScreenViewModel_MembersInjector;
import dk.talromex.utils.AppEventTracker;
import dk.talromex.utils.FirebaseEventTracker;
import dk.talromex.utils.permissions.PermissionObserver;

/**
 * Each get() returns a new view model, because newInstance always calls the constructor and
 * nothing is cached here.
 */
public final class EditRideViewModel_Factory implements Provider<EditRideViewModel> {
  /**
   * This is the only dependency the constructor consumes. The fields after it feed the setters
   * that run after construction.
   */
  private final Provider<EditRideDraftInteractor> editRideDraftInteractorProvider;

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
   * Private, so create is the only way in. It stores the references without calling get(), so
   * building the factory creates no dependencies.
   */
  private EditRideViewModel_Factory(
      Provider<EditRideDraftInteractor> editRideDraftInteractorProvider,
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<FileSystem> fileSystemProvider,
      Provider<FirebaseEventTracker> firebaseEventTrackerProvider, Provider<Logger> loggerProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<PermissionObserver> permissionObserverProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    this.editRideDraftInteractorProvider = editRideDraftInteractorProvider;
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

  /**
   * Order matters here: the instance must exist before any setter can write to it. So the
   * interactor is resolved and the constructor runs first, then the ten setters follow in a fixed
   * order from app event tracker to state persistence. If a provider throws partway through, the
   * exception escapes and the half-injected instance is never returned.
   */
  @Override
  public EditRideViewModel get() {
    EditRideViewModel instance = newInstance(editRideDraftInteractorProvider.get());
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
    return instance;
  }

  /**
   * Static wiring entry point. The eleven providers are passed to the constructor in declaration
   * order, interactor first.
   */
  public static EditRideViewModel_Factory create(
      Provider<EditRideDraftInteractor> editRideDraftInteractorProvider,
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<FileSystem> fileSystemProvider,
      Provider<FirebaseEventTracker> firebaseEventTrackerProvider, Provider<Logger> loggerProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<PermissionObserver> permissionObserverProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    return new EditRideViewModel_Factory(editRideDraftInteractorProvider, appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, fileSystemProvider, firebaseEventTrackerProvider, loggerProvider, objectMapperProvider, permissionObserverProvider, screenMessagingManagerProvider, statePersistenceProvider);
  }

  /**
   * Calls the constructor directly. A view model obtained this way has none of the ten screen
   * dependencies set, so a caller using it alone must inject them separately, for example through
   * EditRideViewModel_MembersInjector.
   */
  public static EditRideViewModel newInstance(
      EditRideDraftInteractor editRideDraftInteractor) {
    return new EditRideViewModel(editRideDraftInteractor);
  }
}
