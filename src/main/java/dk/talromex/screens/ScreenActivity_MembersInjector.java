/*
 * Fills the injectable fields of a ScreenActivity after the activity object exists, because
 * Android instantiates activities itself and dependencies must arrive by field assignment. The
 * injector keeps one Provider per dependency. injectMembers asks each provider for a value and
 * hands it to a static inject method that assigns one field on the instance. The static setters
 * can also be called one at a time, without an injector object. The three type parameters only
 * make the injector match the activity's own generic type and play no part in the assignments.
 */
package dk.talromex.screens;

import javax.inject.Provider;

import dagger.MembersInjector;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.core.logger.Logger;
import dk.talromex.data.local.RatingStorage;
import dk.talromex.dependencyinjection.ScreenViewModelFactory;
import dk.talromex.domain.featureflag.FeatureFlagProvider;
import dk.talromex.navigation.ActivityIntentLauncher;
import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.utils.AppEventTracker;
import dk.talromex.utils.FirebaseAnalyticsManager;
import dk.talromex.utils.UriManager;
import dk.talromex.utils.location.LocationManager;
import dk.talromex.utils.permissions.PermissionManager;
import dk.talromex.utils.permissions.PermissionStateManager;
import dk.talromex.view.utils.NotificationManager;

/**
 * Args, Contents and ViewModel mirror ScreenActivity's own type parameters. ViewModel is bound to
 * a ScreenViewModel over the same Args and Contents, so the injector type lines up with each
 * concrete screen class.
 */
public final class ScreenActivity_MembersInjector<Args extends ScreenArgs, Contents extends ScreenContents, ViewModel extends ScreenViewModel<Args, Contents>> implements MembersInjector<ScreenActivity<Args, Contents, ViewModel>> {
  /**
   * Providers are stored rather than values. Each one is called again on every injectMembers call,
   * so two activities receive separate or shared objects according to each binding's scope.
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
   * Parameters are taken in the same order that create() forwards them. Every parameter has a
   * distinct Provider type, so a mismatched order fails to compile rather than silently swapping
   * dependencies.
   */
  public ScreenActivity_MembersInjector(Provider<AppEventTracker> appEventTrackerProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<ActivityIntentLauncher> intentLauncherProvider,
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<Logger> loggerProvider, Provider<ObjectMapper> objectMapperProvider,
      Provider<RatingStorage> ratingStorageProvider, Provider<UriManager> uriManagerProvider) {
    // The constructor only stores references. No provider is invoked until injectMembers runs, so
    // building the injector creates none of the dependencies.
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
  }

  /**
   * Static entry point used in place of the constructor. It returns the MembersInjector interface
   * type, so callers rely only on injectMembers, and the type arguments are inferred from the call
   * site.
   */
  public static <Args extends ScreenArgs, Contents extends ScreenContents, ViewModel extends ScreenViewModel<Args, Contents>> MembersInjector<ScreenActivity<Args, Contents, ViewModel>> create(
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<ActivityIntentLauncher> intentLauncherProvider,
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<Logger> loggerProvider, Provider<ObjectMapper> objectMapperProvider,
      Provider<RatingStorage> ratingStorageProvider, Provider<UriManager> uriManagerProvider) {
    // Type arguments are given explicitly so the new injector matches the generic signature the
    // method declares.
    return new ScreenActivity_MembersInjector<Args, Contents, ViewModel>(appEventTrackerProvider, destinationNavigationManagerProvider, intentLauncherProvider, navigationControllerProvider, notificationManagerProvider, screenMessagingManagerProvider, loggerProvider, objectMapperProvider, ratingStorageProvider, uriManagerProvider);
  }

  @Override
  public void injectMembers(ScreenActivity<Args, Contents, ViewModel> instance) {
    // Each provider's get() runs just before its own field is assigned, in the order listed here.
    // If a provider throws, the fields after it stay at whatever value they held, leaving the
    // activity partly filled. No null check is made, so a provider that returns null leaves that
    // field null.
    injectAppEventTracker(instance, appEventTrackerProvider.get());
    injectDestinationNavigationManager(instance, destinationNavigationManagerProvider.get());
    injectIntentLauncher(instance, intentLauncherProvider.get());
    injectNavigationController(instance, navigationControllerProvider.get());
    injectNotificationManager(instance, notificationManagerProvider.get());
    injectScreenMessagingManager(instance, screenMessagingManagerProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectObjectMapper(instance, objectMapperProvider.get());
    injectRatingStorage(instance, ratingStorageProvider.get());
    injectUriManager(instance, uriManagerProvider.get());
  }

  /**
   * Assigns the field directly, so the activity's field must be non-private, visible from this
   * package and not final. Each of the other static inject methods follows the same pattern for
   * its own field.
   */
  public static <Args extends ScreenArgs, Contents extends ScreenContents, ViewModel extends ScreenViewModel<Args, Contents>> void injectAppEventTracker(
      ScreenActivity<Args, Contents, ViewModel> instance, AppEventTracker appEventTracker) {
    instance.appEventTracker = appEventTracker;
  }

  public static <Args extends ScreenArgs, Contents extends ScreenContents, ViewModel extends ScreenViewModel<Args, Contents>> void injectDestinationNavigationManager(
      ScreenActivity<Args, Contents, ViewModel> instance,
      DestinationNavigationManager destinationNavigationManager) {
    instance.destinationNavigationManager = destinationNavigationManager;
  }

  public static <Args extends ScreenArgs, Contents extends ScreenContents, ViewModel extends ScreenViewModel<Args, Contents>> void injectFeatureFlagProvider(
      ScreenActivity<Args, Contents, ViewModel> instance, FeatureFlagProvider featureFlagProvider) {
    instance.featureFlagProvider = featureFlagProvider;
  }

  public static <Args extends ScreenArgs, Contents extends ScreenContents, ViewModel extends ScreenViewModel<Args, Contents>> void injectFirebaseAnalyticsManager(
      ScreenActivity<Args, Contents, ViewModel> instance,
      FirebaseAnalyticsManager firebaseAnalyticsManager) {
    instance.firebaseAnalyticsManager = firebaseAnalyticsManager;
  }

  public static <Args extends ScreenArgs, Contents extends ScreenContents, ViewModel extends ScreenViewModel<Args, Contents>> void injectIntentLauncher(
      ScreenActivity<Args, Contents, ViewModel> instance, ActivityIntentLauncher intentLauncher) {
    instance.intentLauncher = intentLauncher;
  }

  public static <Args extends ScreenArgs, Contents extends ScreenContents, ViewModel extends ScreenViewModel<Args, Contents>> void injectLocationManager(
      ScreenActivity<Args, Contents, ViewModel> instance, LocationManager locationManager) {
    instance.locationManager = locationManager;
  }

  /**
   * Calling one of these setters a second time simply overwrites the earlier value; nothing guards
   * against replacing a dependency after injection.
   */
  public static <Args extends ScreenArgs, Contents extends ScreenContents, ViewModel extends ScreenViewModel<Args, Contents>> void injectLogger(
      ScreenActivity<Args, Contents, ViewModel> instance, Logger logger) {
    instance.logger = logger;
  }

  public static <Args extends ScreenArgs, Contents extends ScreenContents, ViewModel extends ScreenViewModel<Args, Contents>> void injectNavigationController(
      ScreenActivity<Args, Contents, ViewModel> instance,
      ActivityNavigationController navigationController) {
    instance.navigationController = navigationController;
  }

  public static <Args extends ScreenArgs, Contents extends ScreenContents, ViewModel extends ScreenViewModel<Args, Contents>> void injectNotificationManager(
      ScreenActivity<Args, Contents, ViewModel> instance,
      NotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }

  public static <Args extends ScreenArgs, Contents extends ScreenContents, ViewModel extends ScreenViewModel<Args, Contents>> void injectObjectMapper(
      ScreenActivity<Args, Contents, ViewModel> instance, ObjectMapper objectMapper) {
    instance.objectMapper = objectMapper;
  }

  public static <Args extends ScreenArgs, Contents extends ScreenContents, ViewModel extends ScreenViewModel<Args, Contents>> void injectPermissionManager(
      ScreenActivity<Args, Contents, ViewModel> instance, PermissionManager permissionManager) {
    instance.permissionManager = permissionManager;
  }

  public static <Args extends ScreenArgs, Contents extends ScreenContents, ViewModel extends ScreenViewModel<Args, Contents>> void injectPermissionStateManager(
      ScreenActivity<Args, Contents, ViewModel> instance,
      PermissionStateManager permissionStateManager) {
    instance.permissionStateManager = permissionStateManager;
  }

  public static <Args extends ScreenArgs, Contents extends ScreenContents, ViewModel extends ScreenViewModel<Args, Contents>> void injectRatingStorage(
      ScreenActivity<Args, Contents, ViewModel> instance, RatingStorage ratingStorage) {
    instance.ratingStorage = ratingStorage;
  }

  public static <Args extends ScreenArgs, Contents extends ScreenContents, ViewModel extends ScreenViewModel<Args, Contents>> void injectScreenMessagingManager(
      ScreenActivity<Args, Contents, ViewModel> instance,
      ScreenMessagingManager screenMessagingManager) {
    instance.screenMessagingManager = screenMessagingManager;
  }

  public static <Args extends ScreenArgs, Contents extends ScreenContents, ViewModel extends ScreenViewModel<Args, Contents>> void injectScreenStatePersistence(
      ScreenActivity<Args, Contents, ViewModel> instance,
      ScreenStatePersistence screenStatePersistence) {
    instance.screenStatePersistence = screenStatePersistence;
  }

  public static <Args extends ScreenArgs, Contents extends ScreenContents, ViewModel extends ScreenViewModel<Args, Contents>> void injectScreenViewModelFactory(
      ScreenActivity<Args, Contents, ViewModel> instance,
      ScreenViewModelFactory screenViewModelFactory) {
    instance.screenViewModelFactory = screenViewModelFactory;
  }

  public static <Args extends ScreenArgs, Contents extends ScreenContents, ViewModel extends ScreenViewModel<Args, Contents>> void injectUriManager(
      ScreenActivity<Args, Contents, ViewModel> instance, UriManager uriManager) {
    instance.uriManager = uriManager;
  }
}
