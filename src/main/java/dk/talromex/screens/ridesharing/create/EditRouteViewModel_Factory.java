/*
 * Produces EditRouteViewModel instances. Each one is constructed with a DirectionProvider, an
 * EditRideDraftInteractor and a SessionManager, and then its ten screen dependencies are set
 * through ScreenViewModel_MembersInjector's static setters. create collects thirteen Providers:
 * three for the constructor and ten for the setters. get resolves them every time it runs, so each
 * call returns a new view model. This class shares the EditRideDraftInteractor dependency and the
 * whole setter sequence with EditRideViewModel_Factory. The direction and session providers are
 * what set this view model apart.
 */
package dk.talromex.screens.ridesharing.create;

import dagger.internal.Provider;

import okio.FileSystem;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.domain.usecase.synchronous.ride.EditRideDraftInteractor;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.provider.direction.DirectionProvider;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.screens.ScreenStatePersistence;
import dk.talromex.screens.ScreenViewModel_MembersInjector;
import dk.talromex.utils.AppEventTracker;
import dk.talromex.utils.FirebaseEventTracker;
import dk.talromex.utils.SessionManager;
import dk.talromex.utils.permissions.PermissionObserver;

public final class EditRouteViewModel_Factory implements Provider<EditRouteViewModel> {
  /**
   * Despite the name, this field holds a Provider wrapping a DirectionProvider, not a
   * DirectionProvider itself. Its get() yields the instance passed to the constructor.
   */
  private final Provider<DirectionProvider> directionProvider;

  /**
   * The first three fields feed the constructor, and the rest feed the setters that run
   * afterwards.
   */
  private final Provider<EditRideDraftInteractor> editRideDraftInteractorProvider;

  private final Provider<SessionManager> sessionManagerProvider;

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
   * Private, so create is the only route in. Constructor dependencies arrive first, then the ten
   * setter dependencies, and no get() is called while storing them.
   */
  private EditRouteViewModel_Factory(Provider<DirectionProvider> directionProvider,
      Provider<EditRideDraftInteractor> editRideDraftInteractorProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<FileSystem> fileSystemProvider,
      Provider<FirebaseEventTracker> firebaseEventTrackerProvider, Provider<Logger> loggerProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<PermissionObserver> permissionObserverProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    this.directionProvider = directionProvider;
    this.editRideDraftInteractorProvider = editRideDraftInteractorProvider;
    this.sessionManagerProvider = sessionManagerProvider;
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
   * Resolves the three constructor providers in argument order (direction, interactor, session)
   * and builds the instance. Only then does it run the ten setters, because they need the object
   * to exist. An exception from any provider aborts the call and nothing is returned, so a caller
   * never receives a partly injected view model from here.
   */
  @Override
  public EditRouteViewModel get() {
    EditRouteViewModel instance = newInstance(directionProvider.get(), editRideDraftInteractorProvider.get(), sessionManagerProvider.get());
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
   * Static wiring entry point that takes the thirteen providers in the constructor's order and
   * passes them through unchanged.
   */
  public static EditRouteViewModel_Factory create(Provider<DirectionProvider> directionProvider,
      Provider<EditRideDraftInteractor> editRideDraftInteractorProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<FileSystem> fileSystemProvider,
      Provider<FirebaseEventTracker> firebaseEventTrackerProvider, Provider<Logger> loggerProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<PermissionObserver> permissionObserverProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    return new EditRouteViewModel_Factory(directionProvider, editRideDraftInteractorProvider, sessionManagerProvider, appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, fileSystemProvider, firebaseEventTrackerProvider, loggerProvider, objectMapperProvider, permissionObserverProvider, screenMessagingManagerProvider, statePersistenceProvider);
  }

  /**
   * Constructs the view model with only its three constructor arguments. None of the ten screen
   * dependencies is set, so code that uses this directly must supply them another way.
   */
  public static EditRouteViewModel newInstance(DirectionProvider directionProvider,
      EditRideDraftInteractor editRideDraftInteractor, SessionManager sessionManager) {
    return new EditRouteViewModel(directionProvider, editRideDraftInteractor, sessionManager);
  }
}
