/*
 * Sets the injected fields of InternalFeaturesActivity after the activity object exists. create()
 * stores one e_2 holder per dependency, fifteen in all. injectMembers pulls a value from each
 * holder with get(). It hands fourteen of them to the static setters on
 * ScreenActivity_MembersInjector. The fifteenth, the UserConsentManager, goes through this class's
 * own static injectUserConsentManager, which writes the activity's field directly.
 */
package dk.talromex.screens.internal;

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
import dk.talromex.utils.UserConsentManager;
import dk.talromex.utils.location.LocationManager;
import dk.talromex.utils.permissions.PermissionManager;
import dk.talromex.utils.permissions.PermissionStateManager;
import dk.talromex.view.utils.NotificationManager;

import pa.b_2;

/**
 * Holds nothing but final holder fields, so a single injector can be reused for every
 * InternalFeaturesActivity.
 */
public final class InternalFeaturesActivity_MembersInjector implements b_2<InternalFeaturesActivity> {
  private final e_2<AppEventTracker> appEventTrackerProvider;

  private final e_2<DestinationNavigationManager> destinationNavigationManagerProvider;

  /**
   * Despite the name, this field is a holder of FeatureFlagProvider values, typed
   * e_2<FeatureFlagProvider>, not a FeatureFlagProvider itself.
   */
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

  /**
   * Out of alphabetical order among the fields, but it matches its position after
   * screenMessagingManagerProvider in both the constructor and create(). Any new parameter must
   * keep the two lists aligned.
   */
  private final e_2<RatingStorage> ratingStorageProvider;

  private final e_2<UriManager> uriManagerProvider;

  private final e_2<UserConsentManager> userConsentManagerProvider;

  /**
   * Only stores references. No get() is called until injectMembers, so a holder that cannot yet
   * produce a value does not break construction.
   */
  private InternalFeaturesActivity_MembersInjector(
      e_2<AppEventTracker> appEventTrackerProvider,
      e_2<DestinationNavigationManager> destinationNavigationManagerProvider,
      e_2<FeatureFlagProvider> featureFlagProvider,
      e_2<ActivityIntentLauncher> intentLauncherProvider,
      e_2<LocationManager> locationManagerProvider, e_2<Logger> loggerProvider,
      e_2<ActivityNavigationController> navigationControllerProvider,
      e_2<NotificationManager> notificationManagerProvider,
      e_2<ObjectMapper> objectMapperProvider,
      e_2<PermissionManager> permissionManagerProvider,
      e_2<PermissionStateManager> permissionStateManagerProvider,
      e_2<ScreenMessagingManager> screenMessagingManagerProvider,
      e_2<RatingStorage> ratingStorageProvider, e_2<UriManager> uriManagerProvider,
      e_2<UserConsentManager> userConsentManagerProvider) {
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
    this.userConsentManagerProvider = userConsentManagerProvider;
  }

  /**
   * Arguments are positional and follow the constructor order. Every type argument differs, so a
   * swapped pair fails to compile rather than filling the wrong field.
   */
  public static b_2<InternalFeaturesActivity> create(
      e_2<AppEventTracker> appEventTrackerProvider,
      e_2<DestinationNavigationManager> destinationNavigationManagerProvider,
      e_2<FeatureFlagProvider> featureFlagProvider,
      e_2<ActivityIntentLauncher> intentLauncherProvider,
      e_2<LocationManager> locationManagerProvider, e_2<Logger> loggerProvider,
      e_2<ActivityNavigationController> navigationControllerProvider,
      e_2<NotificationManager> notificationManagerProvider,
      e_2<ObjectMapper> objectMapperProvider,
      e_2<PermissionManager> permissionManagerProvider,
      e_2<PermissionStateManager> permissionStateManagerProvider,
      e_2<ScreenMessagingManager> screenMessagingManagerProvider,
      e_2<RatingStorage> ratingStorageProvider, e_2<UriManager> uriManagerProvider,
      e_2<UserConsentManager> userConsentManagerProvider) {
    return new InternalFeaturesActivity_MembersInjector(appEventTrackerProvider, destinationNavigationManagerProvider, featureFlagProvider, intentLauncherProvider, locationManagerProvider, loggerProvider, navigationControllerProvider, notificationManagerProvider, objectMapperProvider, permissionManagerProvider, permissionStateManagerProvider, screenMessagingManagerProvider, ratingStorageProvider, uriManagerProvider, userConsentManagerProvider);
  }

  /**
   * Asks every holder afresh on each call. The fourteen base setters run first and the activity's
   * own field last, so a get() that throws leaves userConsentManager and any later fields unset.
   */
  @Override
  public void injectMembers(InternalFeaturesActivity instance) {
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
    // Unlike the fourteen lines above, this field is written by the injector's own setter below
    // rather than by a ScreenActivity_MembersInjector method.
    injectUserConsentManager(instance, userConsentManagerProvider.get());
  }

  /**
   * Public and static, so code holding an InternalFeaturesActivity can set the field without
   * building an injector. There is no null check, so passing null simply stores null.
   */
  public static void injectUserConsentManager(InternalFeaturesActivity instance,
      UserConsentManager userConsentManager) {
    // Writing the field directly from another class means userConsentManager cannot be private in
    // InternalFeaturesActivity.
    instance.userConsentManager = userConsentManager;
  }
}
