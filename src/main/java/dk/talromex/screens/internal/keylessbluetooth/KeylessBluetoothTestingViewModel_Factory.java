/*
 * Builds KeylessBluetoothTestingViewModel instances for Dagger. get constructs one through
 * newInstance, passing a CloudBoxxBleManager as the only constructor dependency, and then sets ten
 * base ScreenViewModel fields through ScreenViewModel_MembersInjector. Every get call returns a
 * new view model and pulls fresh values from all eleven providers; any sharing comes from how
 * those providers are scoped.
 */
package dk.talromex.screens.internal.keylessbluetooth;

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
 * Implements javax.inject.Provider so the graph can treat it like any other provider of the view
 * model.
 */
public final class KeylessBluetoothTestingViewModel_Factory implements Provider<KeylessBluetoothTestingViewModel> {
  /**
   * Consumed by the constructor, unlike the other ten providers, which feed field injection after
   * construction.
   */
  private final Provider<CloudBoxxBleManager> cloudBoxxBleManagerProvider;

  private final Provider<AppEventTracker> appEventTrackerProvider;

  private final Provider<BackendClient> backendClientProvider;

  private final Provider<DestinationNavigationManager> destinationNavigationManagerProvider;

  /**
   * Held as a Provider of b_2 and passed to injectFileSystem unchanged.
   */
  private final Provider<FileSystem> fileSystemProvider;

  private final Provider<FirebaseEventTracker> firebaseEventTrackerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<PermissionObserver> permissionObserverProvider;

  private final Provider<ScreenMessagingManager> screenMessagingManagerProvider;

  private final Provider<ScreenStatePersistence> statePersistenceProvider;

  /**
   * Only create reaches this constructor. The first argument is the constructor dependency, and
   * the rest follow the order of the injection calls in get.
   */
  private KeylessBluetoothTestingViewModel_Factory(
      Provider<CloudBoxxBleManager> cloudBoxxBleManagerProvider,
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<FileSystem> fileSystemProvider,
      Provider<FirebaseEventTracker> firebaseEventTrackerProvider, Provider<Logger> loggerProvider,
      Provider<ObjectMapper> objectMapperProvider,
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
  public KeylessBluetoothTestingViewModel get() {
    // Construction must come first because field injection needs an object. The base fields are
    // therefore still unset while the KeylessBluetoothTestingViewModel constructor runs, so
    // constructor code must not rely on them.
    KeylessBluetoothTestingViewModel instance = newInstance(cloudBoxxBleManagerProvider.get());
    // These are the same ten setters, in the same order, as in
    // KeylessBluetoothTestingViewModel_MembersInjector.injectMembers; a new base field needs
    // adding in both places.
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
    // Returned only after all ten setters have run, so callers of get receive a fully injected
    // view model.
    return instance;
  }

  /**
   * Returns a new factory on every call, unlike the single shared instance used by the key module
   * factory.
   */
  public static KeylessBluetoothTestingViewModel_Factory create(
      Provider<CloudBoxxBleManager> cloudBoxxBleManagerProvider,
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<FileSystem> fileSystemProvider,
      Provider<FirebaseEventTracker> firebaseEventTrackerProvider, Provider<Logger> loggerProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<PermissionObserver> permissionObserverProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    return new KeylessBluetoothTestingViewModel_Factory(cloudBoxxBleManagerProvider, appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, fileSystemProvider, firebaseEventTrackerProvider, loggerProvider, objectMapperProvider, permissionObserverProvider, screenMessagingManagerProvider, statePersistenceProvider);
  }

  /**
   * Public and static so the view model can be built directly from a manager, without any
   * base-field injection.
   */
  public static KeylessBluetoothTestingViewModel newInstance(
      CloudBoxxBleManager cloudBoxxBleManager) {
    return new KeylessBluetoothTestingViewModel(cloudBoxxBleManager);
  }
}
