/*
 * Fills the dependency fields of an already constructed SelectPictureFlowActivity from fifteen
 * sources held by the injector. create builds an injector from those sources. injectMembers then
 * reads each source with get() and passes the result to a static setter. Fourteen values go
 * through ScreenActivity_MembersInjector, which sets the fields shared by screen activities, and
 * the camera manager goes through injectCameraManager in this class. The injector keeps no
 * resolved values, so every injectMembers call reads all sources again.
 */
package dk.talromex.screens.selectpictureflow;

import Ba.e_2;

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
import dk.talromex.utils.image.CameraManager;
import dk.talromex.utils.location.LocationManager;
import dk.talromex.utils.permissions.PermissionManager;
import dk.talromex.utils.permissions.PermissionStateManager;
import dk.talromex.view.utils.NotificationManager;

import pa.b_2;

/**
 * Instances do not change once built: all fifteen source fields are final and set only by the
 * private constructor, so one injector can be reused for any number of activities.
 */
public final class SelectPictureFlowActivity_MembersInjector implements b_2<SelectPictureFlowActivity> {
  /**
   * Each field is named after the value it yields. Its generic argument fixes the type that get()
   * returns, which must match the parameter type of the setter it feeds in injectMembers.
   */
  private final e_2<AppEventTracker> appEventTrackerProvider;

  private final e_2<DestinationNavigationManager> destinationNavigationManagerProvider;

  private final e_2<FeatureFlagProvider> featureFlagProvider;

  private final e_2<ActivityIntentLauncher> intentLauncherProvider;

  private final e_2<LocationManager> locationManagerProvider;

  private final e_2<Logger> loggerProvider;

  private final e_2<ActivityNavigationController> navigationControllerProvider;

  private final e_2<NotificationManager> notificationManagerProvider;

  private final e_2<ObjectMapper> objectMapperProvider;

  private final e_2<PermissionManager> permissionManagerProvider;

  private final e_2<PermissionStateManager> permissionStateManagerProvider;

  private final e_2<ScreenMessagingManager> screenMessagingManagerProvider;

  private final e_2<RatingStorage> ratingStorageProvider;

  private final e_2<UriManager> uriManagerProvider;

  private final e_2<CameraManager> cameraManagerProvider;

  /**
   * Private, so create is the only way to obtain an injector. It stores each argument unchanged
   * with no null check, so a null source fails only later, when injectMembers calls get() on it.
   */
  private SelectPictureFlowActivity_MembersInjector(
      e_2<AppEventTracker> appEventTrackerProvider,
      e_2<DestinationNavigationManager> destinationNavigationManagerProvider,
      e_2<FeatureFlagProvider> featureFlagProvider,
      e_2<ActivityIntentLauncher> intentLauncherProvider,
      e_2<LocationManager> locationManagerProvider,
      e_2<Logger> loggerProvider,
      e_2<ActivityNavigationController> navigationControllerProvider,
      e_2<NotificationManager> notificationManagerProvider,
      e_2<ObjectMapper> objectMapperProvider,
      e_2<PermissionManager> permissionManagerProvider,
      e_2<PermissionStateManager> permissionStateManagerProvider,
      e_2<ScreenMessagingManager> screenMessagingManagerProvider,
      e_2<RatingStorage> ratingStorageProvider, e_2<UriManager> uriManagerProvider,
      e_2<CameraManager> cameraManagerProvider) {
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
    this.cameraManagerProvider = cameraManagerProvider;
  }

  /**
   * Returns the new injector typed as b_2<SelectPictureFlowActivity>, the interface whose
   * injectMembers this class overrides, so callers depend only on that interface. The arguments
   * pass through by position, in the order the constructor declares them.
   */
  public static b_2<SelectPictureFlowActivity> create(
      e_2<AppEventTracker> appEventTrackerProvider,
      e_2<DestinationNavigationManager> destinationNavigationManagerProvider,
      e_2<FeatureFlagProvider> featureFlagProvider,
      e_2<ActivityIntentLauncher> intentLauncherProvider,
      e_2<LocationManager> locationManagerProvider,
      e_2<Logger> loggerProvider,
      e_2<ActivityNavigationController> navigationControllerProvider,
      e_2<NotificationManager> notificationManagerProvider,
      e_2<ObjectMapper> objectMapperProvider,
      e_2<PermissionManager> permissionManagerProvider,
      e_2<PermissionStateManager> permissionStateManagerProvider,
      e_2<ScreenMessagingManager> screenMessagingManagerProvider,
      e_2<RatingStorage> ratingStorageProvider, e_2<UriManager> uriManagerProvider,
      e_2<CameraManager> cameraManagerProvider) {
    return new SelectPictureFlowActivity_MembersInjector(appEventTrackerProvider, destinationNavigationManagerProvider, featureFlagProvider, intentLauncherProvider, locationManagerProvider, loggerProvider, navigationControllerProvider, notificationManagerProvider, objectMapperProvider, permissionManagerProvider, permissionStateManagerProvider, screenMessagingManagerProvider, ratingStorageProvider, uriManagerProvider, cameraManagerProvider);
  }

  /**
   * Sets fields in a fixed order, the shared base fields first and cameraManager last. Each
   * source's get() runs once per call, at the moment its field is set. If one throws, the fields
   * before it are already assigned and the rest keep their earlier values.
   */
  @Override
  public void injectMembers(SelectPictureFlowActivity instance) {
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
    // cameraManager is the one field here that ScreenActivity_MembersInjector does not set, so
    // this class assigns it through its own static setter.
    injectCameraManager(instance, cameraManagerProvider.get());
  }

  /**
   * Public and static, so the field can be set without an injector instance. It writes the
   * argument straight into instance.cameraManager, null included, and replaces any earlier value.
   */
  public static void injectCameraManager(SelectPictureFlowActivity instance,
      CameraManager cameraManager) {
    instance.cameraManager = cameraManager;
  }
}
