/*
 * Fills the injected fields of a calendar block activity. Eleven providers are stored by the
 * constructor or create(). injectMembers() reads each one and sends ten values to the base screen
 * activity injector's static setters. It writes the last one, the single-choice strings bottom
 * sheet page, through this class's own static setter. Because that page is written last, every
 * base field is already set when it is assigned, and repeating the call replaces every field with
 * the providers' current values.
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
import dk.talromex.navigation.SingleChoiceStringsBottomSheetPage;
import dk.talromex.screens.ScreenActivity_MembersInjector;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.utils.AppEventTracker;
import dk.talromex.utils.UriManager;
import dk.talromex.view.utils.NotificationManager;

public final class RentalAdEditCalendarBlockActivity_MembersInjector implements MembersInjector<RentalAdEditCalendarBlockActivity> {
  /**
   * Fields follow the same order as the writes in injectMembers(); the last one is the only field
   * not written through the base screen activity injector.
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
   * Read at the very end of injectMembers(), after all ten base dependencies.
   */
  private final Provider<SingleChoiceStringsBottomSheetPage> singleChoiceStringsBottomSheetPageProvider;

  /**
   * Stores the eleven providers as given and reads none, so no dependency is created before
   * injectMembers().
   */
  public RentalAdEditCalendarBlockActivity_MembersInjector(
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<ActivityIntentLauncher> intentLauncherProvider,
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider, Provider<Logger> loggerProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<RatingStorage> ratingStorageProvider,
      Provider<UriManager> uriManagerProvider,
      Provider<SingleChoiceStringsBottomSheetPage> singleChoiceStringsBottomSheetPageProvider) {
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
    this.singleChoiceStringsBottomSheetPageProvider = singleChoiceStringsBottomSheetPageProvider;
  }

  /**
   * All eleven parameter types differ, so a misordered call fails to compile instead of miswiring
   * a field.
   */
  public static MembersInjector<RentalAdEditCalendarBlockActivity> create(
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<ActivityIntentLauncher> intentLauncherProvider,
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<Logger> loggerProvider, Provider<ObjectMapper> objectMapperProvider,
      Provider<RatingStorage> ratingStorageProvider, Provider<UriManager> uriManagerProvider,
      Provider<SingleChoiceStringsBottomSheetPage> singleChoiceStringsBottomSheetPageProvider) {
    return new RentalAdEditCalendarBlockActivity_MembersInjector(appEventTrackerProvider, destinationNavigationManagerProvider, intentLauncherProvider, navigationControllerProvider, notificationManagerProvider, screenMessagingManagerProvider, loggerProvider, objectMapperProvider, ratingStorageProvider, uriManagerProvider, singleChoiceStringsBottomSheetPageProvider);
  }

  @Override
  public void injectMembers(RentalAdEditCalendarBlockActivity instance) {
    // The ten base writes come first, in parameter order; if a provider throws, earlier fields
    // stay set and later ones, including the page, are not written.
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
    // Handled by this class's own static setter below instead of the base injector; no null check
    // is made on the value.
    injectSingleChoiceStringsBottomSheetPage(instance, singleChoiceStringsBottomSheetPageProvider.get());
  }

  /**
   * Public and static so the page can be set on an activity without running the other ten writes.
   * It assigns the field directly, so the field must be visible from this package.
   */
  public static void injectSingleChoiceStringsBottomSheetPage(
      RentalAdEditCalendarBlockActivity instance,
      SingleChoiceStringsBottomSheetPage singleChoiceStringsBottomSheetPage) {
    instance.singleChoiceStringsBottomSheetPage = singleChoiceStringsBottomSheetPage;
  }
}
