/*
 * Builds InternalAnimationsViewModel instances in two stages. First the
 * GetAnimationAssetsInteractor goes into the constructor, then ten inherited base-screen fields
 * are set through the static setters on ScreenViewModel_MembersInjector. Providers are captured
 * once by create and read on every get call, so each call yields a new view model filled from
 * whatever the providers return at that moment. newInstance exposes only the constructor step, for
 * callers that already hold an interactor.
 */
package dk.talromex.screens.internal.animations;

import dagger.internal.Provider;

import okio.FileSystem;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.domain.usecase.synchronous.GetAnimationAssetsInteractor;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.screens.ScreenStatePersistence;
import dk.talromex.screens.ScreenViewModel_MembersInjector;
import dk.talromex.utils.AppEventTracker;
import dk.talromex.utils.FirebaseEventTracker;
import dk.talromex.utils.permissions.PermissionObserver;

/**
 * Implements Provider itself, so this factory can be passed wherever a Provider of the view model
 * is expected.
 */
public final class InternalAnimationsViewModel_Factory implements Provider<InternalAnimationsViewModel> {
  /**
   * The only dependency passed through the constructor; all the others are applied afterwards as
   * fields.
   */
  private final Provider<GetAnimationAssetsInteractor> getAnimationAssetsInteractorProvider;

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
   * Private; instances come only from create. The providers are stored unchecked, so a null one
   * surfaces as a NullPointerException in get.
   */
  private InternalAnimationsViewModel_Factory(
      Provider<GetAnimationAssetsInteractor> getAnimationAssetsInteractorProvider,
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<FileSystem> fileSystemProvider,
      Provider<FirebaseEventTracker> firebaseEventTrackerProvider,
      Provider<Logger> loggerProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<PermissionObserver> permissionObserverProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    this.getAnimationAssetsInteractorProvider = getAnimationAssetsInteractorProvider;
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
  public InternalAnimationsViewModel get() {
    // Construction comes first, so none of the ten values set below have been assigned yet while
    // the constructor runs.
    InternalAnimationsViewModel instance = newInstance(getAnimationAssetsInteractorProvider.get());
    // These setters match the list in InternalAnimationsViewModel_MembersInjector.injectMembers
    // but are called here directly. The two lists must stay in step, or a field ends up set on one
    // path but not the other.
    ScreenViewModel_MembersInjector.injectAppEventTracker(instance, appEventTrackerProvider.get());
    ScreenViewModel_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    ScreenViewModel_MembersInjector.injectDestinationNavigationManager(instance, destinationNavigationManagerProvider.get());
    ScreenViewModel_MembersInjector.injectFileSystem(instance, fileSystemProvider.get());
    ScreenViewModel_MembersInjector.injectFirebaseEventTracker(instance, firebaseEventTrackerProvider.get());
    ScreenViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    ScreenViewModel_MembersInjector.injectObjectMapper(instance, objectMapperProvider.get());
    ScreenViewModel_MembersInjector.injectPermissionObserver(instance, permissionObserverProvider.get());
    ScreenViewModel_MembersInjector.injectScreenMessagingManager(instance, screenMessagingManagerProvider.get());
    // If any get() above throws, the partly filled instance is dropped and never returned.
    ScreenViewModel_MembersInjector.injectStatePersistence(instance, statePersistenceProvider.get());
    return instance;
  }

  /**
   * Every parameter has a distinct type, so passing providers in the wrong order fails to compile
   * rather than wiring in the wrong dependency.
   */
  public static InternalAnimationsViewModel_Factory create(
      Provider<GetAnimationAssetsInteractor> getAnimationAssetsInteractorProvider,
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
    return new InternalAnimationsViewModel_Factory(getAnimationAssetsInteractorProvider, appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, fileSystemProvider, firebaseEventTrackerProvider, loggerProvider, objectMapperProvider, permissionObserverProvider, screenMessagingManagerProvider, statePersistenceProvider);
  }

  /**
   * Calls only the constructor. A view model made this way has none of the ten base fields set
   * until something else injects them.
   */
  public static InternalAnimationsViewModel newInstance(
      GetAnimationAssetsInteractor getAnimationAssetsInteractor) {
    return new InternalAnimationsViewModel(getAnimationAssetsInteractor);
  }
}
