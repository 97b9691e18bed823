/*
 * Builds FullScreenRentalAdDamagePictureViewModel objects on demand: each get() call creates a
 * bare instance through newInstance() and then fills in ten shared screen dependencies. It does
 * this by passing values taken from the stored Provider fields to the static setters of
 * ScreenViewModel_MembersInjector. The ten Provider values are handed in once through create() and kept
 * for the factory's life, so every view model made by one factory draws from the same sources. The
 * view model's constructor takes no arguments, so all wiring happens after construction and before
 * get() returns.
 */
package dk.talromex.screens.rental_ad.damages;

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

public final class FullScreenRentalAdDamagePictureViewModel_Factory implements Factory<FullScreenRentalAdDamagePictureViewModel> {
  /**
   * Each of these ten final fields is set once in the constructor and read only inside get().
   * get() is called on each of them for every view model built, so a fresh lookup happens every
   * time rather than a value being cached here.
   */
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
   * Private, so instances come only from create(). It stores the ten Provider values without reading
   * them, so no dependency is resolved until get() runs.
   */
  private FullScreenRentalAdDamagePictureViewModel_Factory(
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<FileSystem> fileSystemProvider, Provider<FirebaseEventTracker> firebaseEventTrackerProvider,
      Provider<Logger> loggerProvider, Provider<ObjectMapper> objectMapperProvider,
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
  public FullScreenRentalAdDamagePictureViewModel get() {
    // The instance starts with none of the ten dependencies set; if any get() call below throws,
    // this partly wired object is never returned.
    FullScreenRentalAdDamagePictureViewModel instance = newInstance();
    // The ten setter calls run in the order of the field list. Each call first asks its Provider for a
    // value with get() and then stores it on the view model through the
    // ScreenViewModel_MembersInjector helpers that the other view model classes here also use.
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

  public static FullScreenRentalAdDamagePictureViewModel_Factory create(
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
    return new FullScreenRentalAdDamagePictureViewModel_Factory(appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, fileSystemProvider, firebaseEventTrackerProvider, loggerProvider, objectMapperProvider, permissionObserverProvider, screenMessagingManagerProvider, statePersistenceProvider);
  }

  /**
   * Returns an object with no dependencies set. A caller that uses this directly instead of get()
   * must inject the ten members itself before the view model is used.
   */
  public static FullScreenRentalAdDamagePictureViewModel newInstance() {
    return new FullScreenRentalAdDamagePictureViewModel();
  }
}
