/*
 * Sets the injected fields of InternalFeaturesActivity after the activity object exists. create()
 * stores one Provider holder per dependency, fifteen in all. injectMembers pulls a value from each
 * holder with get(). It hands fourteen of them to the static setters on
 * ScreenActivity_MembersInjector. The fifteenth, the UserConsentManager, goes through this class's
 * own static injectUserConsentManager, which writes the activity's field directly.
 */
package dk.talromex.screens.internal;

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
import dk.talromex.utils.UserConsentManager;
import dk.talromex.utils.location.LocationManager;
import dk.talromex.utils.permissions.PermissionManager;
import dk.talromex.utils.permissions.PermissionStateManager;
import dk.talromex.view.utils.NotificationManager;

import dagger.MembersInjector;

/**
 * Holds nothing but final holder fields, so a single injector can be reused for every
 * InternalFeaturesActivity.
 */
public final class InternalFeaturesActivity_MembersInjector implements MembersInjector<InternalFeaturesActivity> {
  private final Provider<AppEventTracker> appEventTrackerProvider;

  private final Provider<DestinationNavigationManager> destinationNavigationManagerProvider;

  /**
   * Despite the name, this field is a holder of FeatureFlagProvider values, typed
   * Provider<FeatureFlagProvider>, not a FeatureFlagProvider itself.
   */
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

  /**
   * Out of alphabetical order among the fields, but it matches its position after
   * screenMessagingManagerProvider in both the constructor and create(). Any new parameter must
   * keep the two lists aligned.
   */
  private final Provider<RatingStorage> ratingStorageProvider;

  private final Provider<UriManager> uriManagerProvider;

  private final Provider<UserConsentManager> userConsentManagerProvider;

  /**
   * Only stores references. No get() is called until injectMembers, so a holder that cannot yet
   * produce a value does not break construction.
   */
  private InternalFeaturesActivity_MembersInjector(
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
      Provider<UserConsentManager> userConsentManagerProvider) {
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
  public static MembersInjector<InternalFeaturesActivity> create(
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
      Provider<UserConsentManager> userConsentManagerProvider) {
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
