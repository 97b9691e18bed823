/*
 * Injects an existing OnboardingActivity with twelve dependencies held as providers. The first ten
 * belong to the activity's base screen class and are written through the static setters of
 * ScreenActivity_MembersInjector. The last two, a FacebookManager and a GoogleSignInManager, are
 * fields of OnboardingActivity itself, and this class's own static methods write them.
 * injectMembers calls each provider's get() at that moment, in a fixed order with the base-class
 * fields first. Beyond the final provider fields there is no state.
 */
package dk.talromex.screens.onboarding;

import javax.inject.Provider;

import dagger.MembersInjector;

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

public final class OnboardingActivity_MembersInjector implements MembersInjector<OnboardingActivity> {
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
   * These two providers feed the only fields this class writes directly; the other ten go to the
   * base class.
   */
  private final Provider<FacebookManager> facebookManagerProvider;

  private final Provider<GoogleSignInManager> googleSignInManagerProvider;

  /**
   * Keeps the providers as given and calls none of them. Every parameter type differs, so a
   * misordered argument is a compile error rather than a silent mix-up.
   */
  public OnboardingActivity_MembersInjector(Provider<AppEventTracker> appEventTrackerProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<ActivityIntentLauncher> intentLauncherProvider,
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<Logger> loggerProvider, Provider<ObjectMapper> objectMapperProvider,
      Provider<RatingStorage> ratingStorageProvider, Provider<UriManager> uriManagerProvider,
      Provider<FacebookManager> facebookManagerProvider,
      Provider<GoogleSignInManager> googleSignInManagerProvider) {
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

  public static MembersInjector<OnboardingActivity> create(
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<ActivityIntentLauncher> intentLauncherProvider,
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<Logger> loggerProvider, Provider<ObjectMapper> objectMapperProvider,
      Provider<RatingStorage> ratingStorageProvider, Provider<UriManager> uriManagerProvider,
      Provider<FacebookManager> facebookManagerProvider,
      Provider<GoogleSignInManager> googleSignInManagerProvider) {
    // Forwards the twelve providers unchanged, in the constructor's order, and exposes only the
    // MembersInjector interface.
    return new OnboardingActivity_MembersInjector(appEventTrackerProvider, destinationNavigationManagerProvider, intentLauncherProvider, navigationControllerProvider, notificationManagerProvider, screenMessagingManagerProvider, loggerProvider, objectMapperProvider, ratingStorageProvider, uriManagerProvider, facebookManagerProvider, googleSignInManagerProvider);
  }

  @Override
  public void injectMembers(OnboardingActivity instance) {
    // Base-class fields are set before the activity's own two. Each value comes from a get() call
    // made at this point, so a provider that throws leaves the earlier fields set and the later
    // ones untouched.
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
    // These two calls use the static methods below rather than ScreenActivity_MembersInjector
    // because the fields are declared on OnboardingActivity.
    injectFacebookManager(instance, facebookManagerProvider.get());
    injectGoogleSignInManager(instance, googleSignInManagerProvider.get());
  }

  /**
   * Public and static, so a caller holding an instance and a value can set the field without
   * building this injector. It is a plain field write with no null check, which works only because
   * facebookManager is visible from this package.
   */
  public static void injectFacebookManager(OnboardingActivity instance,
      FacebookManager facebookManager) {
    instance.facebookManager = facebookManager;
  }

  /**
   * The same plain field write as injectFacebookManager, here for googleSignInManager; a null
   * value is stored as is.
   */
  public static void injectGoogleSignInManager(OnboardingActivity instance,
      GoogleSignInManager googleSignInManager) {
    instance.googleSignInManager = googleSignInManager;
  }
}
