/*
 * Fills the injectable fields of a RentalAdEditDeliveryActivity from eleven Providers kept since
 * construction. injectMembers pulls one value from each Provider. Ten of those values go to shared
 * activity fields through the static setters of ScreenActivity_MembersInjector. The eleventh, the
 * EditTextBottomSheetPage, is written by this class's own static setter, which assigns the field
 * directly on the activity. Apart from the Providers the injector holds no state, so one instance
 * can inject many activities.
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

/**
 * A component can reuse one instance for every RentalAdEditDeliveryActivity it injects, because
 * nothing here changes after construction.
 */
public final class RentalAdEditDeliveryActivity_MembersInjector implements MembersInjector<RentalAdEditDeliveryActivity> {
  /**
   * Every Provider is final and queried once per injectMembers call, so an unscoped binding gives
   * each injected activity its own object.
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
   * The only Provider whose value is not routed through ScreenActivity_MembersInjector; its value
   * goes through injectEditTextBottomSheetPage instead.
   */
  private final Provider<EditTextBottomSheetPage> editTextBottomSheetPageProvider;

  /**
   * Parameters arrive in the same order as the fields and are stored unchecked. A null Provider
   * therefore fails only when injectMembers calls get on it, not here.
   */
  public RentalAdEditDeliveryActivity_MembersInjector(Provider<AppEventTracker> appEventTrackerProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<ActivityIntentLauncher> intentLauncherProvider,
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider, Provider<Logger> loggerProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<RatingStorage> ratingStorageProvider,
      Provider<UriManager> uriManagerProvider,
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
   * Static factory for component code. It forwards all eleven Providers to the constructor in the
   * same order and adds no logic of its own.
   */
  public static MembersInjector<RentalAdEditDeliveryActivity> create(
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<ActivityIntentLauncher> intentLauncherProvider,
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider, Provider<Logger> loggerProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<RatingStorage> ratingStorageProvider,
      Provider<UriManager> uriManagerProvider,
      Provider<EditTextBottomSheetPage> editTextBottomSheetPageProvider) {
    return new RentalAdEditDeliveryActivity_MembersInjector(appEventTrackerProvider, destinationNavigationManagerProvider, intentLauncherProvider, navigationControllerProvider, notificationManagerProvider, screenMessagingManagerProvider, loggerProvider, objectMapperProvider, ratingStorageProvider, uriManagerProvider, editTextBottomSheetPageProvider);
  }

  /**
   * Values are fetched and assigned one at a time. An exception from any get leaves the fields
   * before it assigned and the fields after it untouched, so the activity may be only partly
   * injected.
   */
  @Override
  public void injectMembers(RentalAdEditDeliveryActivity instance) {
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
    // Runs after the ten shared fields, so the page is the last field assigned. It is set only if
    // every earlier get succeeded.
    injectEditTextBottomSheetPage(instance, editTextBottomSheetPageProvider.get());
  }

  /**
   * Public and static, so other injection code can set the page without an injector instance. It
   * writes the given value as is, including null, and overwrites any earlier value.
   */
  public static void injectEditTextBottomSheetPage(RentalAdEditDeliveryActivity instance,
      EditTextBottomSheetPage editTextBottomSheetPage) {
    instance.editTextBottomSheetPage = editTextBottomSheetPage;
  }
}
