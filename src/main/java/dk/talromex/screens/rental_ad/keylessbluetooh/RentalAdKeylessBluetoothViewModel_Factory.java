/*
 * Builds a RentalAdKeylessBluetoothViewModel from eleven Provider sources. get() passes the
 * CloudBoxxBleManager to the constructor. It then sets the ten base ScreenViewModel fields through
 * ScreenViewModel_MembersInjector. So only the Bluetooth manager exists while the constructor
 * runs, and every base field is assigned only after it returns.
 */
package dk.talromex.screens.rental_ad.keylessbluetooh;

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
import dk.talromex.utils.bluetooth.cloudboxx.CloudBoxxBleManager;
import dk.talromex.utils.permissions.PermissionObserver;

/**
 * Each call to get() builds a new view model; this factory never caches one.
 */
public final class RentalAdKeylessBluetoothViewModel_Factory implements Factory<RentalAdKeylessBluetoothViewModel> {
  /**
   * The only constructor-time dependency. The other ten are field-injected after construction.
   */
  private final Provider<CloudBoxxBleManager> cloudBoxxBleManagerProvider;

  private final Provider<AppEventTracker> appEventTrackerProvider;

  private final Provider<BackendClient> backendClientProvider;

  private final Provider<DestinationNavigationManager> destinationNavigationManagerProvider;

  /**
   * Typed as FileSystem and handed to injectFileSystem as is.
   */
  private final Provider<FileSystem> fileSystemProvider;

  private final Provider<FirebaseEventTracker> firebaseEventTrackerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<PermissionObserver> permissionObserverProvider;

  private final Provider<ScreenMessagingManager> screenMessagingManagerProvider;

  private final Provider<ScreenStatePersistence> statePersistenceProvider;

  /**
   * Private, so instances come only from create(). Parameter order must line up with create() and
   * the assignments, since every parameter is a Provider.
   */
  private RentalAdKeylessBluetoothViewModel_Factory(
      Provider<CloudBoxxBleManager> cloudBoxxBleManagerProvider,
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<FileSystem> fileSystemProvider,
      Provider<FirebaseEventTracker> firebaseEventTrackerProvider,
      Provider<Logger> loggerProvider, Provider<ObjectMapper> objectMapperProvider,
      Provider<PermissionObserver> permissionObserverProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    this.cloudBoxxBleManagerProvider = cloudBoxxBleManagerProvider;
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
  public RentalAdKeylessBluetoothViewModel get() {
    // newInstance runs first, so the view model's constructor can use cloudBoxxBleManager but not
    // the base fields set below.
    RentalAdKeylessBluetoothViewModel instance = newInstance(cloudBoxxBleManagerProvider.get());
    // This sequence of ten setters matches
    // RentalAdKeylessBluetoothViewModel_MembersInjector.injectMembers, so both routes leave the
    // same base fields set.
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
   * Static entry point that forwards all eleven sources unchanged to the private constructor.
   */
  public static RentalAdKeylessBluetoothViewModel_Factory create(
      Provider<CloudBoxxBleManager> cloudBoxxBleManagerProvider,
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
    return new RentalAdKeylessBluetoothViewModel_Factory(cloudBoxxBleManagerProvider, appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, fileSystemProvider, firebaseEventTrackerProvider, loggerProvider, objectMapperProvider, permissionObserverProvider, screenMessagingManagerProvider, statePersistenceProvider);
  }

  /**
   * Static, so callers can build the view model with an explicit manager. The result has none of
   * the base fields set.
   */
  public static RentalAdKeylessBluetoothViewModel newInstance(
      CloudBoxxBleManager cloudBoxxBleManager) {
    return new RentalAdKeylessBluetoothViewModel(cloudBoxxBleManager);
  }
}
