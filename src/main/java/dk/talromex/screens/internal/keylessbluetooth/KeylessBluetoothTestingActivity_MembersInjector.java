/*
 * Fills the dependency fields of KeylessBluetoothTestingActivity from sixteen Dagger providers.
 * create stores the providers. Each injectMembers call then asks every provider for a value once
 * and hands it on: fourteen values go to the static setters on ScreenActivity_MembersInjector for
 * the base screen fields, and two go to this class's own setters for the Bluetooth managers. This
 * class caches nothing, so whether repeated calls yield the same objects depends on the providers
 * supplied.
 */
package dk.talromex.screens.internal.keylessbluetooth;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.core.logger.Logger;
import dk.talromex.data.local.RatingStorage;
import dk.talromex.domain.featureflag.FeatureFlagProvider;
import dk.talromex.navigation.ActivityIntentLauncher;
import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.screens.ScreenActivity_MembersInjector;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.utils.AppEventTracker;
import dk.talromex.utils.UriManager;
import dk.talromex.utils.bluetooth.BluetoothManager;
import dk.talromex.utils.bluetooth.cloudboxx.CloudBoxxBleManager;
import dk.talromex.utils.location.LocationManager;
import dk.talromex.utils.permissions.PermissionManager;
import dk.talromex.utils.permissions.PermissionStateManager;
import dk.talromex.view.utils.NotificationManager;

/**
 * Holds no state apart from the final provider references, so one instance can inject any number
 * of activities.
 */
public final class KeylessBluetoothTestingActivity_MembersInjector implements MembersInjector<KeylessBluetoothTestingActivity> {
  /**
   * Each field below holds one provider that stays unused until injectMembers, so no dependency is
   * built when the injector is created.
   */
  private final Provider<AppEventTracker> appEventTrackerProvider;

  private final Provider<DestinationNavigationManager> destinationNavigationManagerProvider;

  private final Provider<FeatureFlagProvider> featureFlagProvider;

  private final Provider<ActivityIntentLauncher> intentLauncherProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ActivityNavigationController> navigationControllerProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<PermissionStateManager> permissionStateManagerProvider;

  private final Provider<ScreenMessagingManager> screenMessagingManagerProvider;

  private final Provider<RatingStorage> ratingStorageProvider;

  private final Provider<UriManager> uriManagerProvider;

  private final Provider<BluetoothManager> bluetoothManagerProvider;

  private final Provider<CloudBoxxBleManager> cloudBoxxBleManagerProvider;

  /**
   * Private so that create is the only way to build one; the parameters map one-to-one onto the
   * fields, in the same order.
   */
  private KeylessBluetoothTestingActivity_MembersInjector(
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<FeatureFlagProvider> featureFlagProvider,
      Provider<ActivityIntentLauncher> intentLauncherProvider,
      Provider<LocationManager> locationManagerProvider, Provider<Logger> loggerProvider,
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<PermissionStateManager> permissionStateManagerProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<RatingStorage> ratingStorageProvider, Provider<UriManager> uriManagerProvider,
      Provider<BluetoothManager> bluetoothManagerProvider,
      Provider<CloudBoxxBleManager> cloudBoxxBleManagerProvider) {
    // These are plain assignments with no null check, so a null provider fails only later, when
    // injectMembers calls get on it.
    this.appEventTrackerProvider = appEventTrackerProvider;
    this.destinationNavigationManagerProvider = destinationNavigationManagerProvider;
    this.featureFlagProvider = featureFlagProvider;
    this.intentLauncherProvider = intentLauncherProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.loggerProvider = loggerProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.permissionStateManagerProvider = permissionStateManagerProvider;
    this.screenMessagingManagerProvider = screenMessagingManagerProvider;
    this.ratingStorageProvider = ratingStorageProvider;
    this.uriManagerProvider = uriManagerProvider;
    this.bluetoothManagerProvider = bluetoothManagerProvider;
    this.cloudBoxxBleManagerProvider = cloudBoxxBleManagerProvider;
  }

  /**
   * Argument order must match the constructor; every parameter has a distinct Provider type, so a
   * swap fails to compile rather than miswiring.
   */
  public static MembersInjector<KeylessBluetoothTestingActivity> create(
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<FeatureFlagProvider> featureFlagProvider,
      Provider<ActivityIntentLauncher> intentLauncherProvider,
      Provider<LocationManager> locationManagerProvider, Provider<Logger> loggerProvider,
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<PermissionStateManager> permissionStateManagerProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<RatingStorage> ratingStorageProvider, Provider<UriManager> uriManagerProvider,
      Provider<BluetoothManager> bluetoothManagerProvider,
      Provider<CloudBoxxBleManager> cloudBoxxBleManagerProvider) {
    return new KeylessBluetoothTestingActivity_MembersInjector(appEventTrackerProvider, destinationNavigationManagerProvider, featureFlagProvider, intentLauncherProvider, locationManagerProvider, loggerProvider, navigationControllerProvider, notificationManagerProvider, objectMapperProvider, permissionManagerProvider, permissionStateManagerProvider, screenMessagingManagerProvider, ratingStorageProvider, uriManagerProvider, bluetoothManagerProvider, cloudBoxxBleManagerProvider);
  }

  /**
   * Base-class fields are set first. If a provider throws from get, the instance is left partly
   * injected: earlier fields are set and later ones remain unset.
   */
  @Override
  public void injectMembers(KeylessBluetoothTestingActivity instance) {
    // Each of these fourteen calls writes a field declared on ScreenActivity, through that class's
    // own injector, because those fields belong to the base class.
    ScreenActivity_MembersInjector.injectAppEventTracker(instance, appEventTrackerProvider.get());
    ScreenActivity_MembersInjector.injectDestinationNavigationManager(instance, destinationNavigationManagerProvider.get());
    ScreenActivity_MembersInjector.injectFeatureFlagProvider(instance, featureFlagProvider.get());
    ScreenActivity_MembersInjector.injectIntentLauncher(instance, intentLauncherProvider.get());
    ScreenActivity_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
    ScreenActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    ScreenActivity_MembersInjector.injectNavigationController(instance, navigationControllerProvider.get());
    ScreenActivity_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
    ScreenActivity_MembersInjector.injectObjectMapper(instance, objectMapperProvider.get());
    ScreenActivity_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    ScreenActivity_MembersInjector.injectPermissionStateManager(instance, permissionStateManagerProvider.get());
    ScreenActivity_MembersInjector.injectScreenMessagingManager(instance, screenMessagingManagerProvider.get());
    ScreenActivity_MembersInjector.injectRatingStorage(instance, ratingStorageProvider.get());
    ScreenActivity_MembersInjector.injectUriManager(instance, uriManagerProvider.get());
    // The last two values go to fields declared on KeylessBluetoothTestingActivity itself, through
    // the static setters below.
    injectBluetoothManager(instance, bluetoothManagerProvider.get());
    injectCloudBoxxBleManager(instance, cloudBoxxBleManagerProvider.get());
  }

  /**
   * Public and static so that other injection code can set the field without a provider; the
   * direct assignment requires bluetoothManager to be visible within this package.
   */
  public static void injectBluetoothManager(KeylessBluetoothTestingActivity instance,
      BluetoothManager bluetoothManager) {
    instance.bluetoothManager = bluetoothManager;
  }

  /**
   * Same pattern as injectBluetoothManager, for cloudBoxxBleManager; it overwrites any earlier
   * value, and passing null stores null.
   */
  public static void injectCloudBoxxBleManager(KeylessBluetoothTestingActivity instance,
      CloudBoxxBleManager cloudBoxxBleManager) {
    instance.cloudBoxxBleManager = cloudBoxxBleManager;
  }
}
