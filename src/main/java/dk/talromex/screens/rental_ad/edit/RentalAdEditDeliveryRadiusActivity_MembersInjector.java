/*
 * Injects a RentalAdEditDeliveryRadiusActivity's fields from eleven Providers that the
 * constructor, or create, stores once. When injectMembers runs, it calls get on each Provider in
 * turn. Ten results are handed to ScreenActivity_MembersInjector's static setters for fields
 * shared by screen activities. The last result, an EditTextBottomSheetPage, is assigned straight
 * onto the activity by injectEditTextBottomSheetPage. No other state is kept, so the same injector
 * can be applied to any number of activities.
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
 * Implements dagger.MembersInjector for an activity that already exists; it fills fields but never
 * creates the activity.
 */
public final class RentalAdEditDeliveryRadiusActivity_MembersInjector implements MembersInjector<RentalAdEditDeliveryRadiusActivity> {
  /**
   * Providers stay fixed for the injector's lifetime. Each one is asked for a value on every
   * injectMembers call, so whether two activities share an object depends on how that Provider is
   * bound.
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
   * Feeds the one field this class assigns itself instead of delegating to
   * ScreenActivity_MembersInjector.
   */
  private final Provider<EditTextBottomSheetPage> editTextBottomSheetPageProvider;

  /**
   * Keeps each Provider in the field of the same name, without validation. Passing null here fails
   * later, at the first injectMembers call.
   */
  public RentalAdEditDeliveryRadiusActivity_MembersInjector(
      Provider<AppEventTracker> appEventTrackerProvider,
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
   * Public static construction path used by component code. It passes the eleven Providers through
   * unchanged, so its parameter order must match the constructor's.
   */
  public static MembersInjector<RentalAdEditDeliveryRadiusActivity> create(
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<ActivityIntentLauncher> intentLauncherProvider,
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider, Provider<Logger> loggerProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<RatingStorage> ratingStorageProvider,
      Provider<UriManager> uriManagerProvider,
      Provider<EditTextBottomSheetPage> editTextBottomSheetPageProvider) {
    return new RentalAdEditDeliveryRadiusActivity_MembersInjector(appEventTrackerProvider, destinationNavigationManagerProvider, intentLauncherProvider, navigationControllerProvider, notificationManagerProvider, screenMessagingManagerProvider, loggerProvider, objectMapperProvider, ratingStorageProvider, uriManagerProvider, editTextBottomSheetPageProvider);
  }

  /**
   * Assignment is sequential, so a get that throws stops injection at that point. Earlier fields
   * keep their new values and later fields keep their old ones.
   */
  @Override
  public void injectMembers(RentalAdEditDeliveryRadiusActivity instance) {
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
    // The EditTextBottomSheetPage is assigned only after all ten shared fields have succeeded,
    // making it the last field set.
    injectEditTextBottomSheetPage(instance, editTextBottomSheetPageProvider.get());
  }

  /**
   * Static setter that other injection code can call directly. It stores the given page without
   * checks, so a null argument leaves the field null.
   */
  public static void injectEditTextBottomSheetPage(RentalAdEditDeliveryRadiusActivity instance,
      EditTextBottomSheetPage editTextBottomSheetPage) {
    instance.editTextBottomSheetPage = editTextBottomSheetPage;
  }
}
