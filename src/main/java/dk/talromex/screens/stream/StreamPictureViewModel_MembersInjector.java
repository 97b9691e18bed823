/*
 * Sets the ten base screen view model fields on a StreamPictureViewModel that already exists. It
 * uses the same sources and order as StreamPictureViewModel_Factory.get() but does not construct
 * the object. create wraps the private constructor, and injectMembers reads each source with get()
 * and passes the result to the matching static setter in ScreenViewModel_MembersInjector. No field
 * of StreamPictureViewModel's own is set here, so every assignment goes through that shared
 * injector.
 */
package dk.talromex.screens.stream;

import Ba.e_2;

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

import pa.b_2;

/**
 * All ten source fields are final and set only in the constructor, so one injector can fill any
 * number of view models.
 */
public final class StreamPictureViewModel_MembersInjector implements b_2<StreamPictureViewModel> {
  private final e_2<AppEventTracker> appEventTrackerProvider;

  private final e_2<BackendClient> backendClientProvider;

  private final e_2<DestinationNavigationManager> destinationNavigationManagerProvider;

  /**
   * The type is written fully qualified because the simple name b_2 in this file refers to the
   * imported pa.b_2.
   */
  private final e_2<Zb.b_2> fileSystemProvider;

  private final e_2<FirebaseEventTracker> firebaseEventTrackerProvider;

  private final e_2<Logger> loggerProvider;

  private final e_2<ObjectMapper> objectMapperProvider;

  private final e_2<PermissionObserver> permissionObserverProvider;

  private final e_2<ScreenMessagingManager> screenMessagingManagerProvider;

  private final e_2<ScreenStatePersistence> statePersistenceProvider;

  /**
   * Stores each argument unchanged with no null check; a null source fails only when injectMembers
   * calls get() on it.
   */
  private StreamPictureViewModel_MembersInjector(
      e_2<AppEventTracker> appEventTrackerProvider,
      e_2<BackendClient> backendClientProvider,
      e_2<DestinationNavigationManager> destinationNavigationManagerProvider,
      e_2<Zb.b_2> fileSystemProvider,
      e_2<FirebaseEventTracker> firebaseEventTrackerProvider, e_2<Logger> loggerProvider,
      e_2<ObjectMapper> objectMapperProvider,
      e_2<PermissionObserver> permissionObserverProvider,
      e_2<ScreenMessagingManager> screenMessagingManagerProvider,
      e_2<ScreenStatePersistence> statePersistenceProvider) {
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
   * Returns the injector typed as the b_2<StreamPictureViewModel> interface it implements, so
   * callers depend only on injectMembers.
   */
  public static b_2<StreamPictureViewModel> create(
      e_2<AppEventTracker> appEventTrackerProvider,
      e_2<BackendClient> backendClientProvider,
      e_2<DestinationNavigationManager> destinationNavigationManagerProvider,
      e_2<Zb.b_2> fileSystemProvider,
      e_2<FirebaseEventTracker> firebaseEventTrackerProvider, e_2<Logger> loggerProvider,
      e_2<ObjectMapper> objectMapperProvider,
      e_2<PermissionObserver> permissionObserverProvider,
      e_2<ScreenMessagingManager> screenMessagingManagerProvider,
      e_2<ScreenStatePersistence> statePersistenceProvider) {
    return new StreamPictureViewModel_MembersInjector(appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, fileSystemProvider, firebaseEventTrackerProvider, loggerProvider, objectMapperProvider, permissionObserverProvider, screenMessagingManagerProvider, statePersistenceProvider);
  }

  /**
   * Each call reads every source again and overwrites the ten fields, replacing the values from
   * any earlier call. If a get() throws partway, the fields set before it keep their new values
   * and the later ones keep their old ones.
   */
  @Override
  public void injectMembers(StreamPictureViewModel instance) {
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
  }
}
