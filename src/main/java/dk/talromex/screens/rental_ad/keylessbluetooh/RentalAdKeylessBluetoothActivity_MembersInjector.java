/*
 * Fills the injectable fields of a RentalAdKeylessBluetoothActivity from sixteen Provider sources held
 * for the life of this injector. Fourteen dependencies belong to the ScreenActivity base and are
 * handed to ScreenActivity_MembersInjector's static setters. The two Bluetooth ones are written
 * straight into the activity's own fields. injectMembers reads every source on each call and
 * writes the values in a fixed order, so calling it again overwrites every field with fresh get()
 * results.
 */
package dk.talromex.screens.rental_ad.keylessbluetooh;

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

import dagger.MembersInjector;

/**
 * Holds no per-activity state, so one instance can inject any number of activities.
 */
public final class RentalAdKeylessBluetoothActivity_MembersInjector implements MembersInjector<RentalAdKeylessBluetoothActivity> {
  /**
   * Every field here is a Provider read through get() on each injectMembers call. The activity
   * receives whatever get() returns at that moment, not a value cached by this class.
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

  /**
   * Only this field and the next feed fields declared on the activity itself; the other fourteen
   * go to ScreenActivity.
   */
  private final Provider<BluetoothManager> bluetoothManagerProvider;

  private final Provider<CloudBoxxBleManager> cloudBoxxBleManagerProvider;

  /**
   * Private, so instances come only from create(). The parameter order must match create() and the
   * field assignments exactly. All sixteen parameters share the Provider wrapper type, so a swapped
   * pair of the same element type would still compile.
   */
  private RentalAdKeylessBluetoothActivity_MembersInjector(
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
   * Static entry point. It forwards its sixteen sources unchanged, in the same order, to the
   * private constructor and returns the new injector.
   */
  public static MembersInjector<RentalAdKeylessBluetoothActivity> create(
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
    return new RentalAdKeylessBluetoothActivity_MembersInjector(appEventTrackerProvider, destinationNavigationManagerProvider, featureFlagProvider, intentLauncherProvider, locationManagerProvider, loggerProvider, navigationControllerProvider, notificationManagerProvider, objectMapperProvider, permissionManagerProvider, permissionStateManagerProvider, screenMessagingManagerProvider, ratingStorageProvider, uriManagerProvider, bluetoothManagerProvider, cloudBoxxBleManagerProvider);
  }

  /**
   * Writes base-class fields first, then the two activity-specific ones. Each get() is called
   * right before its setter, so a failing get() leaves the fields after it untouched.
   */
  @Override
  public void injectMembers(RentalAdKeylessBluetoothActivity instance) {
    // ScreenActivity_MembersInjector owns the setters for base-class fields, so the base class
    // keeps control of how its own fields are written.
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
    // These two calls use this class's own static setters, because bluetoothManager and
    // cloudBoxxBleManager are declared on RentalAdKeylessBluetoothActivity.
    injectBluetoothManager(instance, bluetoothManagerProvider.get());
    injectCloudBoxxBleManager(instance, cloudBoxxBleManagerProvider.get());
  }

  /**
   * Public and static, so the field can be set without building an injector. It assigns directly,
   * which needs the field to be visible from this package.
   */
  public static void injectBluetoothManager(RentalAdKeylessBluetoothActivity instance,
      BluetoothManager bluetoothManager) {
    instance.bluetoothManager = bluetoothManager;
  }

  /**
   * Same direct field write as injectBluetoothManager. Any value is stored as is, including null.
   */
  public static void injectCloudBoxxBleManager(RentalAdKeylessBluetoothActivity instance,
      CloudBoxxBleManager cloudBoxxBleManager) {
    instance.cloudBoxxBleManager = cloudBoxxBleManager;
  }
}
