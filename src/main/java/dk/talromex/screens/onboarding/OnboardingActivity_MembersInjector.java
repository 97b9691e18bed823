package dk.talromex.screens.onboarding;

import J9.a_2;

import K8.b_2;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.core.logger.Logger;
import dk.talromex.data.local.RatingStorage;
import dk.talromex.navigation.ActivityIntentLauncher;
import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.screens.ScreenActivity_MembersInjector;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.utils.AppEventTracker;
import dk.talromex.utils.FacebookManager;
import dk.talromex.utils.GoogleSignInManager;
import dk.talromex.utils.UriManager;
import dk.talromex.view.utils.NotificationManager;

/**
 * Fills the fields of an OnboardingActivity. Ten come from the shared screen activity base and two
 * are specific to onboarding.
 */
public final class OnboardingActivity_MembersInjector implements b_2<OnboardingActivity> {
  private final a_2<AppEventTracker> appEventTrackerProvider;

  private final a_2<DestinationNavigationManager> destinationNavigationManagerProvider;

  private final a_2<ActivityIntentLauncher> intentLauncherProvider;

  private final a_2<ActivityNavigationController> navigationControllerProvider;

  private final a_2<NotificationManager> notificationManagerProvider;

  private final a_2<ScreenMessagingManager> screenMessagingManagerProvider;

  private final a_2<Logger> loggerProvider;

  private final a_2<ObjectMapper> objectMapperProvider;

  private final a_2<RatingStorage> ratingStorageProvider;

  private final a_2<UriManager> uriManagerProvider;

  private final a_2<FacebookManager> facebookManagerProvider;

  private final a_2<GoogleSignInManager> googleSignInManagerProvider;

  /**
   * The parameter order must match create and the order the graph passes providers in. Swapping
   * two providers of the same type would compile but wire the wrong instance.
   */
  public OnboardingActivity_MembersInjector(a_2<AppEventTracker> appEventTrackerProvider,
      a_2<DestinationNavigationManager> destinationNavigationManagerProvider,
      a_2<ActivityIntentLauncher> intentLauncherProvider,
      a_2<ActivityNavigationController> navigationControllerProvider,
      a_2<NotificationManager> notificationManagerProvider,
      a_2<ScreenMessagingManager> screenMessagingManagerProvider,
      a_2<Logger> loggerProvider, a_2<ObjectMapper> objectMapperProvider,
      a_2<RatingStorage> ratingStorageProvider, a_2<UriManager> uriManagerProvider,
      a_2<FacebookManager> facebookManagerProvider,
      a_2<GoogleSignInManager> googleSignInManagerProvider) {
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
    this.facebookManagerProvider = facebookManagerProvider;
    this.googleSignInManagerProvider = googleSignInManagerProvider;
  }

  public static b_2<OnboardingActivity> create(
      a_2<AppEventTracker> appEventTrackerProvider,
      a_2<DestinationNavigationManager> destinationNavigationManagerProvider,
      a_2<ActivityIntentLauncher> intentLauncherProvider,
      a_2<ActivityNavigationController> navigationControllerProvider,
      a_2<NotificationManager> notificationManagerProvider,
      a_2<ScreenMessagingManager> screenMessagingManagerProvider,
      a_2<Logger> loggerProvider, a_2<ObjectMapper> objectMapperProvider,
      a_2<RatingStorage> ratingStorageProvider, a_2<UriManager> uriManagerProvider,
      a_2<FacebookManager> facebookManagerProvider,
      a_2<GoogleSignInManager> googleSignInManagerProvider) {
    return new OnboardingActivity_MembersInjector(appEventTrackerProvider, destinationNavigationManagerProvider, intentLauncherProvider, navigationControllerProvider, notificationManagerProvider, screenMessagingManagerProvider, loggerProvider, objectMapperProvider, ratingStorageProvider, uriManagerProvider, facebookManagerProvider, googleSignInManagerProvider);
  }

  @Override
  public void injectMembers(OnboardingActivity instance) {
    // The base-class fields are written first, through ScreenActivity_MembersInjector, and the two
    // onboarding fields are written last.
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
    // These two fields are declared on OnboardingActivity itself, so they are set by this class's
    // own static helpers.
    injectFacebookManager(instance, facebookManagerProvider.get());
    injectGoogleSignInManager(instance, googleSignInManagerProvider.get());
  }

  /**
   * Writes the field directly, so the field must be visible from this package. Making it private
   * would break this assignment.
   */
  public static void injectFacebookManager(OnboardingActivity instance,
      FacebookManager facebookManager) {
    instance.facebookManager = facebookManager;
  }

  /**
   * Writes the field directly, under the same visibility rule as injectFacebookManager.
   */
  public static void injectGoogleSignInManager(OnboardingActivity instance,
      GoogleSignInManager googleSignInManager) {
    instance.googleSignInManager = googleSignInManager;
  }
}
