/*
 * Fills thirteen dependency fields of a RenterValidationWebActivity after the activity exists. Ten
 * belong to the ScreenActivity base class and are set through ScreenActivity_MembersInjector. The
 * last three (environment config, locale provider and session manager) are fields of this activity
 * and are set by this class's own static setters. The constructor stores the providers once, and
 * every injectMembers call reads them again, so one injector can serve several activity instances.
 */
package dk.talromex.screens.renter_validation;

import javax.inject.Provider;

import dagger.MembersInjector;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.core.logger.Logger;
import dk.talromex.data.local.LocaleProvider;
import dk.talromex.data.local.RatingStorage;
import dk.talromex.navigation.ActivityIntentLauncher;
import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.screens.ScreenActivity_MembersInjector;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.utils.AppEventTracker;
import dk.talromex.utils.EnvironmentConfig;
import dk.talromex.utils.SessionManager;
import dk.talromex.utils.UriManager;
import dk.talromex.view.utils.NotificationManager;

public final class RenterValidationWebActivity_MembersInjector implements MembersInjector<RenterValidationWebActivity> {
  /**
   * The thirteen providers are final and set only in the constructor. None is null-checked until
   * its get runs.
   */
  private final Provider<AppEventTracker> appEventTrackerProvider;

  private final Provider<DestinationNavigationManager> destinationNavigationManagerProvider;

  private final Provider<ActivityIntentLauncher> intentLauncherProvider;

  private final Provider<ActivityNavigationController> navigationControllerProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<ScreenMessagingManager> screenMessagingManagerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<RatingStorage> ratingStorageProvider;

  private final Provider<UriManager> uriManagerProvider;

  private final Provider<EnvironmentConfig> environmentConfigProvider;

  /**
   * Shares the name localeProvider with the activity field it fills: here it holds the Provider,
   * on the activity the value.
   */
  private final Provider<LocaleProvider> localeProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Public, unlike the view model factories' constructors, so it can be called directly as well as
   * through create.
   */
  public RenterValidationWebActivity_MembersInjector(
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<ActivityIntentLauncher> intentLauncherProvider,
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<Logger> loggerProvider, Provider<ObjectMapper> objectMapperProvider,
      Provider<RatingStorage> ratingStorageProvider, Provider<UriManager> uriManagerProvider,
      Provider<EnvironmentConfig> environmentConfigProvider, Provider<LocaleProvider> localeProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.appEventTrackerProvider = appEventTrackerProvider;
    this.destinationNavigationManagerProvider = destinationNavigationManagerProvider;
    this.intentLauncherProvider = intentLauncherProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.screenMessagingManagerProvider = screenMessagingManagerProvider;
    this.loggerProvider = loggerProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.ratingStorageProvider = ratingStorageProvider;
    this.uriManagerProvider = uriManagerProvider;
    this.environmentConfigProvider = environmentConfigProvider;
    this.localeProvider = localeProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Forwards to the constructor. The parameter order, base-class dependencies first and then the
   * activity's own three, matches the order injectMembers uses.
   */
  public static MembersInjector<RenterValidationWebActivity> create(
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<ActivityIntentLauncher> intentLauncherProvider,
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<Logger> loggerProvider, Provider<ObjectMapper> objectMapperProvider,
      Provider<RatingStorage> ratingStorageProvider, Provider<UriManager> uriManagerProvider,
      Provider<EnvironmentConfig> environmentConfigProvider, Provider<LocaleProvider> localeProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new RenterValidationWebActivity_MembersInjector(appEventTrackerProvider, destinationNavigationManagerProvider, intentLauncherProvider, navigationControllerProvider, notificationManagerProvider, screenMessagingManagerProvider, loggerProvider, objectMapperProvider, ratingStorageProvider, uriManagerProvider, environmentConfigProvider, localeProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(RenterValidationWebActivity instance) {
    // Base-class fields are set before the activity's own. If a get throws part-way, every later
    // field stays unset, including all three of the activity's own.
    ScreenActivity_MembersInjector.injectAppEventTracker(instance, appEventTrackerProvider.get());
    ScreenActivity_MembersInjector.injectDestinationNavigationManager(instance, destinationNavigationManagerProvider.get());
    ScreenActivity_MembersInjector.injectIntentLauncher(instance, intentLauncherProvider.get());
    ScreenActivity_MembersInjector.injectNavigationController(instance, navigationControllerProvider.get());
    ScreenActivity_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
    ScreenActivity_MembersInjector.injectScreenMessagingManager(instance, screenMessagingManagerProvider.get());
    ScreenActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    ScreenActivity_MembersInjector.injectObjectMapper(instance, objectMapperProvider.get());
    ScreenActivity_MembersInjector.injectRatingStorage(instance, ratingStorageProvider.get());
    ScreenActivity_MembersInjector.injectUriManager(instance, uriManagerProvider.get());
    // These setters write the activity's fields directly, so those fields must be visible from
    // this package rather than private.
    injectEnvironmentConfig(instance, environmentConfigProvider.get());
    injectLocaleProvider(instance, localeProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  /**
   * Public and static so a single field can be set without the rest; the value is stored as given,
   * null included.
   */
  public static void injectEnvironmentConfig(RenterValidationWebActivity instance,
      EnvironmentConfig environmentConfig) {
    instance.environmentConfig = environmentConfig;
  }

  /**
   * Same pattern as the setter above, writing the activity's localeProvider field with no check.
   */
  public static void injectLocaleProvider(RenterValidationWebActivity instance,
      LocaleProvider localeProvider) {
    instance.localeProvider = localeProvider;
  }

  /**
   * Same pattern again, for the session manager; calling it twice simply overwrites the earlier
   * value.
   */
  public static void injectSessionManager(RenterValidationWebActivity instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
