package dk.talromex.screens.rental_ad.edit;

import J9.a_2;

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
 * Sets every field the activity needs: the shared ScreenActivity ones first, then its own bottom
 * sheet page.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RentalAdCoHostsRolesDetailsActivity_MembersInjector implements MembersInjector<RentalAdCoHostsRolesDetailsActivity> {
  // One provider per injected field; none is checked for null, so a null one fails only when
  // injectMembers runs.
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

  private final a_2<EditTextBottomSheetPage> editTextBottomSheetPageProvider;

  public RentalAdCoHostsRolesDetailsActivity_MembersInjector(
      a_2<AppEventTracker> appEventTrackerProvider,
      a_2<DestinationNavigationManager> destinationNavigationManagerProvider,
      a_2<ActivityIntentLauncher> intentLauncherProvider,
      a_2<ActivityNavigationController> navigationControllerProvider,
      a_2<NotificationManager> notificationManagerProvider,
      a_2<ScreenMessagingManager> screenMessagingManagerProvider,
      a_2<Logger> loggerProvider, a_2<ObjectMapper> objectMapperProvider,
      a_2<RatingStorage> ratingStorageProvider, a_2<UriManager> uriManagerProvider,
      a_2<EditTextBottomSheetPage> editTextBottomSheetPageProvider) {
    // Only stores the providers; nothing is requested from them until injectMembers runs.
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

  // Static factory that returns a new injector on every call.
  public static MembersInjector<RentalAdCoHostsRolesDetailsActivity> create(
      a_2<AppEventTracker> appEventTrackerProvider,
      a_2<DestinationNavigationManager> destinationNavigationManagerProvider,
      a_2<ActivityIntentLauncher> intentLauncherProvider,
      a_2<ActivityNavigationController> navigationControllerProvider,
      a_2<NotificationManager> notificationManagerProvider,
      a_2<ScreenMessagingManager> screenMessagingManagerProvider,
      a_2<Logger> loggerProvider, a_2<ObjectMapper> objectMapperProvider,
      a_2<RatingStorage> ratingStorageProvider, a_2<UriManager> uriManagerProvider,
      a_2<EditTextBottomSheetPage> editTextBottomSheetPageProvider) {
    // All eleven parameters have distinct types, so passing them out of order fails to compile.
    return new RentalAdCoHostsRolesDetailsActivity_MembersInjector(appEventTrackerProvider, destinationNavigationManagerProvider, intentLauncherProvider, navigationControllerProvider, notificationManagerProvider, screenMessagingManagerProvider, loggerProvider, objectMapperProvider, ratingStorageProvider, uriManagerProvider, editTextBottomSheetPageProvider);
  }

  @Override
  public void injectMembers(RentalAdCoHostsRolesDetailsActivity instance) {
    // Each provider's get is called once per injectMembers call, and inherited fields are filled
    // first through ScreenActivity_MembersInjector.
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
    // The activity's own field is set last, after every inherited field is in place.
    injectEditTextBottomSheetPage(instance, editTextBottomSheetPageProvider.get());
  }

  // Public and static, so it can be called without an instance of this injector.
  public static void injectEditTextBottomSheetPage(
      RentalAdCoHostsRolesDetailsActivity instance, EditTextBottomSheetPage editTextBottomSheetPage) {
    // Direct write, so the field must stay visible to this package and not become private.
    instance.editTextBottomSheetPage = editTextBottomSheetPage;
  }
}
