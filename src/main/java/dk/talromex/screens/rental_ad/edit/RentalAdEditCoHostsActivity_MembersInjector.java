/*
 * Fills an existing RentalAdEditCoHostsActivity with eleven dependencies. Ten go to fields on its
 * ScreenActivity base through static setters on ScreenActivity_MembersInjector, and the eleventh,
 * an EditTextBottomSheetPage, is written into the activity's field by this class. The providers
 * are stored once, through create() or the public constructor. Each injectMembers call draws one
 * value from every provider in a fixed order, so one injector can serve many activity instances.
 */
package dk.talromex.screens.rental_ad.edit;

import javax.inject.Provider;

import dagger.MembersInjector;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.core.logger.Logger;
import dk.talromex.data.local.RatingStorage;
import dk.talromex.navigation.ActivityIntentLauncher;
import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.navigation.EditTextBottomSheetPage;
import dk.talromex.screens.ScreenActivity_MembersInjector;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.utils.AppEventTracker;
import dk.talromex.utils.UriManager;
import dk.talromex.view.utils.NotificationManager;

public final class RentalAdEditCoHostsActivity_MembersInjector implements MembersInjector<RentalAdEditCoHostsActivity> {
  /**
   * Only providers are kept; no dependency is resolved until injectMembers runs, and the
   * constructor assigns each final field once.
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
   * The one provider whose value is set by this class's own helper rather than by
   * ScreenActivity_MembersInjector.
   */
  private final Provider<EditTextBottomSheetPage> editTextBottomSheetPageProvider;

  /**
   * Parameter order must match create() and the field list; every type argument is distinct, so
   * swapping two arguments fails to compile instead of injecting the wrong object.
   */
  public RentalAdEditCoHostsActivity_MembersInjector(
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<ActivityIntentLauncher> intentLauncherProvider,
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<Logger> loggerProvider, Provider<ObjectMapper> objectMapperProvider,
      Provider<RatingStorage> ratingStorageProvider, Provider<UriManager> uriManagerProvider,
      Provider<EditTextBottomSheetPage> editTextBottomSheetPageProvider) {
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
    this.editTextBottomSheetPageProvider = editTextBottomSheetPageProvider;
  }

  /**
   * Static route to the constructor with identical argument order, typed as the MembersInjector
   * interface so that callers do not depend on this class.
   */
  public static MembersInjector<RentalAdEditCoHostsActivity> create(
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<ActivityIntentLauncher> intentLauncherProvider,
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<Logger> loggerProvider, Provider<ObjectMapper> objectMapperProvider,
      Provider<RatingStorage> ratingStorageProvider, Provider<UriManager> uriManagerProvider,
      Provider<EditTextBottomSheetPage> editTextBottomSheetPageProvider) {
    return new RentalAdEditCoHostsActivity_MembersInjector(appEventTrackerProvider, destinationNavigationManagerProvider, intentLauncherProvider, navigationControllerProvider, notificationManagerProvider, screenMessagingManagerProvider, loggerProvider, objectMapperProvider, ratingStorageProvider, uriManagerProvider, editTextBottomSheetPageProvider);
  }

  /**
   * Each call asks every provider anew, so whether activities share an object depends on each
   * binding's scope. The base setters run first and the activity's own field last; a throw from
   * any get() or setter stops the rest and leaves the later fields unset.
   */
  @Override
  public void injectMembers(RentalAdEditCoHostsActivity instance) {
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
    // Runs after all ten base setters, so by the time editTextBottomSheetPage is set, those base
    // fields already hold their values.
    injectEditTextBottomSheetPage(instance, editTextBottomSheetPageProvider.get());
  }

  /**
   * Public and static so the field can be set on its own, apart from the ten base dependencies. It
   * assigns whatever it receives, null included, and compiles only while that field stays visible
   * from this package.
   */
  public static void injectEditTextBottomSheetPage(RentalAdEditCoHostsActivity instance,
      EditTextBottomSheetPage editTextBottomSheetPage) {
    instance.editTextBottomSheetPage = editTextBottomSheetPage;
  }
}
