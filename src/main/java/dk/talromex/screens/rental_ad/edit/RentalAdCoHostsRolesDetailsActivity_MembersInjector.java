/*
 * Fills the injectable fields of a RentalAdCoHostsRolesDetailsActivity from eleven providers held
 * by one injector. create() and the constructor take the providers in a fixed order and store
 * them. injectMembers() then calls get() on each provider and assigns the result. The ten fields
 * handled by ScreenActivity_MembersInjector are delegated to it, and editTextBottomSheetPage is
 * set here. Each provider is queried again on every injectMembers call, so whether an instance is
 * shared or fresh depends on that provider's binding.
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

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RentalAdCoHostsRolesDetailsActivity_MembersInjector implements MembersInjector<RentalAdCoHostsRolesDetailsActivity> {
  // Each provider field is final and set once in the constructor. get() is called on it only
  // inside injectMembers.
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

  private final Provider<EditTextBottomSheetPage> editTextBottomSheetPageProvider;

  // Every provider type in this list is distinct, so passing arguments in the wrong order fails to
  // compile rather than mixing up dependencies.
  public RentalAdCoHostsRolesDetailsActivity_MembersInjector(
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

  // Forwards its eleven providers unchanged, in the same order, to the constructor.
  public static MembersInjector<RentalAdCoHostsRolesDetailsActivity> create(
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<ActivityIntentLauncher> intentLauncherProvider,
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<Logger> loggerProvider, Provider<ObjectMapper> objectMapperProvider,
      Provider<RatingStorage> ratingStorageProvider, Provider<UriManager> uriManagerProvider,
      Provider<EditTextBottomSheetPage> editTextBottomSheetPageProvider) {
    return new RentalAdCoHostsRolesDetailsActivity_MembersInjector(appEventTrackerProvider, destinationNavigationManagerProvider, intentLauncherProvider, navigationControllerProvider, notificationManagerProvider, screenMessagingManagerProvider, loggerProvider, objectMapperProvider, ratingStorageProvider, uriManagerProvider, editTextBottomSheetPageProvider);
  }

  @Override
  public void injectMembers(RentalAdCoHostsRolesDetailsActivity instance) {
    // Fields are assigned one by one in this order. If a provider's get() throws, the exception
    // propagates and every later field stays unset.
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
    // Only editTextBottomSheetPage is assigned by this class itself, through the public static
    // helper below, which can also be called without an injector instance.
    injectEditTextBottomSheetPage(instance, editTextBottomSheetPageProvider.get());
  }

  public static void injectEditTextBottomSheetPage(
      RentalAdCoHostsRolesDetailsActivity instance, EditTextBottomSheetPage editTextBottomSheetPage) {
    // Assigns the field directly, so the field cannot be private. There is no null check, and
    // whatever the provider returned is stored.
    instance.editTextBottomSheetPage = editTextBottomSheetPage;
  }
}
