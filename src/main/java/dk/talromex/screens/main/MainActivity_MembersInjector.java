/*
 * Field-injects a MainActivity with thirteen dependencies. Ten of them are set through the static
 * setters of ScreenActivity_MembersInjector. The other three, environmentConfig, localeProvider
 * and sessionManager, are MainActivity's own fields and are assigned by the three public static
 * methods at the end of this class. The constructor and create only keep the providers.
 * injectMembers resolves each provider once per call, doing the ten delegated fields first and the
 * three own fields after them.
 */
package dk.talromex.screens.main;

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

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * The first ten providers feed the setters on ScreenActivity_MembersInjector; their order here
   * matches the order in injectMembers.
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

  /**
   * From here on, the providers are for fields that only this class writes.
   */
  private final Provider<EnvironmentConfig> environmentConfigProvider;

  /**
   * This field is a Provider of LocaleProvider, not a LocaleProvider itself. injectMembers calls
   * get() on it and passes the result to injectLocaleProvider.
   */
  private final Provider<LocaleProvider> localeProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Stores all thirteen providers without resolving or checking them. A null provider fails only
   * when injectMembers reaches it.
   */
  public MainActivity_MembersInjector(Provider<AppEventTracker> appEventTrackerProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<ActivityIntentLauncher> intentLauncherProvider,
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<Logger> loggerProvider, Provider<ObjectMapper> objectMapperProvider,
      Provider<RatingStorage> ratingStorageProvider, Provider<UriManager> uriManagerProvider,
      Provider<EnvironmentConfig> environmentConfigProvider,
      Provider<LocaleProvider> localeProvider, Provider<SessionManager> sessionManagerProvider) {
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
   * Forwards the thirteen arguments to the constructor in the same order and returns the result as
   * a MembersInjector<MainActivity>.
   */
  public static MembersInjector<MainActivity> create(
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<ActivityIntentLauncher> intentLauncherProvider,
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<Logger> loggerProvider, Provider<ObjectMapper> objectMapperProvider,
      Provider<RatingStorage> ratingStorageProvider, Provider<UriManager> uriManagerProvider,
      Provider<EnvironmentConfig> environmentConfigProvider,
      Provider<LocaleProvider> localeProvider, Provider<SessionManager> sessionManagerProvider) {
    return new MainActivity_MembersInjector(appEventTrackerProvider, destinationNavigationManagerProvider, intentLauncherProvider, navigationControllerProvider, notificationManagerProvider, screenMessagingManagerProvider, loggerProvider, objectMapperProvider, ratingStorageProvider, uriManagerProvider, environmentConfigProvider, localeProvider, sessionManagerProvider);
  }

  /**
   * Each call resolves all thirteen providers again and overwrites every field. If one provider
   * throws, the fields after it in this sequence keep their earlier values.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    // The delegated fields are written by ScreenActivity_MembersInjector, not by this class.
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
    // The last three assignments target MainActivity's own fields and run only after all ten
    // delegated setters have returned.
    injectEnvironmentConfig(instance, environmentConfigProvider.get());
    injectLocaleProvider(instance, localeProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  /**
   * Static and takes the target explicitly, so it needs no injector instance. Because it writes
   * instance.environmentConfig directly, that field cannot be private in MainActivity.
   */
  public static void injectEnvironmentConfig(MainActivity instance,
      EnvironmentConfig environmentConfig) {
    // Plain assignment: any earlier value is replaced, and a null argument is stored as null.
    instance.environmentConfig = environmentConfig;
  }

  /**
   * Same pattern as injectEnvironmentConfig. It writes the LocaleProvider value, already resolved
   * from its provider, into MainActivity.localeProvider.
   */
  public static void injectLocaleProvider(MainActivity instance, LocaleProvider localeProvider) {
    instance.localeProvider = localeProvider;
  }

  /**
   * Same pattern as injectEnvironmentConfig. It is the last write injectMembers makes, so
   * sessionManager is set only once every other field has been injected.
   */
  public static void injectSessionManager(MainActivity instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
