/*
 * Fills the dependency fields of an AboutActivity that has already been constructed. create stores
 * fifteen e_2 values, and injectMembers calls get() on each one and hands the result to a setter.
 * The first fourteen go through static setters on ScreenActivity_MembersInjector. The last goes
 * through this class's own injectUserConsentManager, which writes the userConsentManager field
 * directly. The injector keeps no per-activity state, so one injector can fill any number of
 * activities.
 */
package dk.talromex.screens.account;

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
 * The constructor is private, so instances come only from create.
 */
public final class AboutActivity_MembersInjector implements MembersInjector<AboutActivity> {
  /**
   * Each of the fifteen fields is set once in the constructor and read only in injectMembers. None
   * may be null, since injectMembers calls get() on every one.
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

  private final Provider<UserConsentManager> userConsentManagerProvider;

  @Override
  public void injectMembers(AboutActivity instance) {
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
    injectUserConsentManager(instance, userConsentManagerProvider.get());
  }

  /**
   * Each parameter has a distinct type argument, so the positional call in create would not
   * compile if two arguments were swapped.
   */
  private AboutActivity_MembersInjector(Provider<AppEventTracker> appEventTrackerProvider,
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
    // Stores the e_2 references themselves and calls get() on none of them, so no dependency is
    // read until injectMembers runs.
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
   * Returns the injector typed as b_2<AboutActivity>, so callers hold it through that interface
   * rather than through this class.
   */
  public static MembersInjector<AboutActivity> create(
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
    return new AboutActivity_MembersInjector(appEventTrackerProvider, destinationNavigationManagerProvider, featureFlagProvider, intentLauncherProvider, locationManagerProvider, loggerProvider, navigationControllerProvider, notificationManagerProvider, objectMapperProvider, permissionManagerProvider, permissionStateManagerProvider, screenMessagingManagerProvider, ratingStorageProvider, uriManagerProvider, userConsentManagerProvider);
  }

  /**
   * Public and static, so code that holds an AboutActivity and a UserConsentManager can set the
   * field without an injector instance. There is no null check, so a null argument is stored as
   * is.
   */
  public static void injectUserConsentManager(AboutActivity instance,
      UserConsentManager userConsentManager) {
    // This is a direct field write, so userConsentManager in AboutActivity must not be private.
    // Both classes sit in dk.talromex.screens.account, so package access is enough.
    instance.userConsentManager = userConsentManager;
  }
}
