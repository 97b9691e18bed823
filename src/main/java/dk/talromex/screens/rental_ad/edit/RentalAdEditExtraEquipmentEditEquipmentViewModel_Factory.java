/*
 * Builds RentalAdEditExtraEquipmentEditEquipmentViewModel objects and fills in the ten
 * dependencies that every ScreenViewModel receives. create passes ten holders to the private
 * constructor, one per dependency. Each later get() makes a new view model through newInstance,
 * calls get() on every holder, and hands each value to the matching
 * ScreenViewModel_MembersInjector setter before returning the object. Nothing is cached between
 * calls, so every get() gives a separate view model. Whether those view models share a dependency
 * object depends only on what each holder's get() returns.
 */
package dk.talromex.screens.rental_ad.edit;

import dagger.internal.Factory;
import javax.inject.Provider;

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

/**
 * Factory is implemented raw, which lets get() declare the concrete view model type as its return
 * type.
 */
public final class RentalAdEditExtraEquipmentEditEquipmentViewModel_Factory implements Factory {
  /**
   * Every field is final and is set once in the constructor. The view model never sees these
   * holders, only the values their get() returns while get() runs.
   */
  private final Provider<AppEventTracker> appEventTrackerProvider;

  private final Provider<BackendClient> backendClientProvider;

  private final Provider<DestinationNavigationManager> destinationNavigationManagerProvider;

  /**
   * The FileSystem values end up in injectFileSystem, so this holder must yield whatever that setter
   * expects.
   */
  private final Provider<FileSystem> fileSystemProvider;

  private final Provider<FirebaseEventTracker> firebaseEventTrackerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<PermissionObserver> permissionObserverProvider;

  private final Provider<ScreenMessagingManager> screenMessagingManagerProvider;

  private final Provider<ScreenStatePersistence> statePersistenceProvider;

  /**
   * Private, so create is the only way in. No argument is checked here, so a null holder causes a
   * NullPointerException only when get() reaches it.
   */
  private RentalAdEditExtraEquipmentEditEquipmentViewModel_Factory(
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<FileSystem> fileSystemProvider,
      Provider<FirebaseEventTracker> firebaseEventTrackerProvider, Provider<Logger> loggerProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<PermissionObserver> permissionObserverProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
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
  public RentalAdEditExtraEquipmentEditEquipmentViewModel get() {
    // The object is built before any dependency is set, so the view model's no-argument
    // constructor runs with all ten fields still unset and must not use them.
    RentalAdEditExtraEquipmentEditEquipmentViewModel instance = newInstance();
    // Holders are read in this fixed order. If one throws, the half-filled instance is dropped,
    // and values already fetched from earlier holders have been produced for nothing.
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
    // The instance is returned only after all ten setters have run, so callers never see it half
    // injected.
    return instance;
  }

  /**
   * Forwards its arguments in the same order to the constructor. Each parameter has a different
   * type argument, so swapping two of them fails to compile instead of cross-wiring dependencies.
   */
  public static RentalAdEditExtraEquipmentEditEquipmentViewModel_Factory create(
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
    return new RentalAdEditExtraEquipmentEditEquipmentViewModel_Factory(appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, fileSystemProvider, firebaseEventTrackerProvider, loggerProvider, objectMapperProvider, permissionObserverProvider, screenMessagingManagerProvider, statePersistenceProvider);
  }

  /**
   * Gives a bare view model with no dependencies set. Whoever uses it directly must inject the ten
   * fields afterwards, for example through the matching MembersInjector.
   */
  public static RentalAdEditExtraEquipmentEditEquipmentViewModel newInstance() {
    return new RentalAdEditExtraEquipmentEditEquipmentViewModel();
  }
}
