/*
 * Fills the injectable fields of a BookingDetailActivity from fourteen providers captured at
 * construction. The first ten values go to fields the activity inherits from ScreenActivity, and
 * they are written through ScreenActivity_MembersInjector's static helpers. The last four are
 * bottom-sheet pages, and this class's own static inject methods write them straight into the
 * activity's fields. Each injectMembers call asks every provider for a value again, so whether two
 * activities share an instance depends on how each provider is scoped, not on this class. The
 * create method is the factory entry point, and it simply forwards the providers to the
 * constructor.
 */
package dk.talromex.screens.ridesharing.booking;

import javax.inject.Provider;

import dagger.MembersInjector;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.core.logger.Logger;
import dk.talromex.data.local.RatingStorage;
import dk.talromex.navigation.ActivityIntentLauncher;
import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.navigation.CancelBookingBottomSheetPage;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.navigation.EditTextBottomSheetPage;
import dk.talromex.navigation.RidesharingInsuranceBottomSheetPage;
import dk.talromex.navigation.TextBottomSheetPage;
import dk.talromex.screens.ScreenActivity_MembersInjector;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.utils.AppEventTracker;
import dk.talromex.utils.UriManager;
import dk.talromex.view.utils.NotificationManager;

public final class BookingDetailActivity_MembersInjector implements MembersInjector<BookingDetailActivity> {
  /**
   * These ten provider fields serve the fields BookingDetailActivity inherits from ScreenActivity.
   * They are held as providers, not values, so nothing is resolved until injectMembers runs.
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
   * These four providers serve fields declared on BookingDetailActivity itself. They are the
   * bottom-sheet pages that the static setters at the end of this class assign.
   */
  private final Provider<CancelBookingBottomSheetPage> cancelBookingBottomSheetPageProvider;

  private final Provider<EditTextBottomSheetPage> editTextBottomSheetPageProvider;

  private final Provider<RidesharingInsuranceBottomSheetPage> ridesharingInsuranceBottomSheetPageProvider;

  private final Provider<TextBottomSheetPage> textBottomSheetPageProvider;

  /**
   * Only stores the providers and calls none of them, so building the injector has no effect on
   * the dependency graph until injection happens.
   */
  public BookingDetailActivity_MembersInjector(
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<ActivityIntentLauncher> intentLauncherProvider,
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<Logger> loggerProvider, Provider<ObjectMapper> objectMapperProvider,
      Provider<RatingStorage> ratingStorageProvider, Provider<UriManager> uriManagerProvider,
      Provider<CancelBookingBottomSheetPage> cancelBookingBottomSheetPageProvider,
      Provider<EditTextBottomSheetPage> editTextBottomSheetPageProvider,
      Provider<RidesharingInsuranceBottomSheetPage> ridesharingInsuranceBottomSheetPageProvider,
      Provider<TextBottomSheetPage> textBottomSheetPageProvider) {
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
    this.cancelBookingBottomSheetPageProvider = cancelBookingBottomSheetPageProvider;
    this.editTextBottomSheetPageProvider = editTextBottomSheetPageProvider;
    this.ridesharingInsuranceBottomSheetPageProvider = ridesharingInsuranceBottomSheetPageProvider;
    this.textBottomSheetPageProvider = textBottomSheetPageProvider;
  }

  /**
   * Static factory that passes every provider through unchanged, in the same order as the
   * constructor. It returns the injector typed as the MembersInjector interface.
   */
  public static MembersInjector<BookingDetailActivity> create(
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<ActivityIntentLauncher> intentLauncherProvider,
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<Logger> loggerProvider, Provider<ObjectMapper> objectMapperProvider,
      Provider<RatingStorage> ratingStorageProvider, Provider<UriManager> uriManagerProvider,
      Provider<CancelBookingBottomSheetPage> cancelBookingBottomSheetPageProvider,
      Provider<EditTextBottomSheetPage> editTextBottomSheetPageProvider,
      Provider<RidesharingInsuranceBottomSheetPage> ridesharingInsuranceBottomSheetPageProvider,
      Provider<TextBottomSheetPage> textBottomSheetPageProvider) {
    return new BookingDetailActivity_MembersInjector(appEventTrackerProvider, destinationNavigationManagerProvider, intentLauncherProvider, navigationControllerProvider, notificationManagerProvider, screenMessagingManagerProvider, loggerProvider, objectMapperProvider, ratingStorageProvider, uriManagerProvider, cancelBookingBottomSheetPageProvider, editTextBottomSheetPageProvider, ridesharingInsuranceBottomSheetPageProvider, textBottomSheetPageProvider);
  }

  @Override
  public void injectMembers(BookingDetailActivity instance) {
    // The inherited fields are set first, using the helpers of the class that declares them, so
    // this injector never touches ScreenActivity's fields directly. If a provider's get() throws,
    // injection stops at that field: fields earlier in the list stay set and later ones stay
    // unset.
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
    // The activity's own bottom-sheet fields are set after all inherited ones, each with a freshly
    // obtained value from its provider.
    injectCancelBookingBottomSheetPage(instance, cancelBookingBottomSheetPageProvider.get());
    injectEditTextBottomSheetPage(instance, editTextBottomSheetPageProvider.get());
    injectRidesharingInsuranceBottomSheetPage(instance, ridesharingInsuranceBottomSheetPageProvider.get());
    injectTextBottomSheetPage(instance, textBottomSheetPageProvider.get());
  }

  /**
   * The method is public and static, so it can be called without an injector instance, as
   * injectMembers does. It is a plain assignment, so the field must be reachable from this
   * package, and a null argument is stored as is.
   */
  public static void injectCancelBookingBottomSheetPage(BookingDetailActivity instance,
      CancelBookingBottomSheetPage cancelBookingBottomSheetPage) {
    instance.cancelBookingBottomSheetPage = cancelBookingBottomSheetPage;
  }

  /**
   * The same direct field write as above, for the edit-text page.
   */
  public static void injectEditTextBottomSheetPage(BookingDetailActivity instance,
      EditTextBottomSheetPage editTextBottomSheetPage) {
    instance.editTextBottomSheetPage = editTextBottomSheetPage;
  }

  /**
   * The same direct field write, for the ridesharing insurance page.
   */
  public static void injectRidesharingInsuranceBottomSheetPage(BookingDetailActivity instance,
      RidesharingInsuranceBottomSheetPage ridesharingInsuranceBottomSheetPage) {
    instance.ridesharingInsuranceBottomSheetPage = ridesharingInsuranceBottomSheetPage;
  }

  /**
   * The same direct field write, for the text page.
   */
  public static void injectTextBottomSheetPage(BookingDetailActivity instance,
      TextBottomSheetPage textBottomSheetPage) {
    instance.textBottomSheetPage = textBottomSheetPage;
  }
}
