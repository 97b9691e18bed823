package dk.talromex.screens.rental.booking;

import J9.a_2;

import K8.b_2;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.core.logger.Logger;
import dk.talromex.data.local.RatingStorage;
import dk.talromex.navigation.ActivityIntentLauncher;
import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.navigation.RentalCancellationPolicyBottomSheetPage;
import dk.talromex.screens.ScreenActivity_MembersInjector;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.utils.AppEventTracker;
import dk.talromex.utils.UriManager;
import dk.talromex.view.utils.NotificationManager;

/**
 * Fills the ten ScreenActivity fields shared with other screens, then the one field that belongs
 * only to the payment activity.
 */
public final class RentalBookingPaymentActivity_MembersInjector implements b_2<RentalBookingPaymentActivity> {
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
    private final a_2<RentalCancellationPolicyBottomSheetPage> rentalCancellationPolicyBottomSheetPageProvider;

    @Override
    public void injectMembers(RentalBookingPaymentActivity rentalBookingPaymentActivity) {
        // The shared fields go through ScreenActivity_MembersInjector, so changes to the base
        // activity's fields are made there, not here.
        ScreenActivity_MembersInjector.injectAppEventTracker(rentalBookingPaymentActivity, this.appEventTrackerProvider.get());
        ScreenActivity_MembersInjector.injectDestinationNavigationManager(rentalBookingPaymentActivity, this.destinationNavigationManagerProvider.get());
        ScreenActivity_MembersInjector.injectIntentLauncher(rentalBookingPaymentActivity, this.intentLauncherProvider.get());
        ScreenActivity_MembersInjector.injectNavigationController(rentalBookingPaymentActivity, this.navigationControllerProvider.get());
        ScreenActivity_MembersInjector.injectNotificationManager(rentalBookingPaymentActivity, this.notificationManagerProvider.get());
        ScreenActivity_MembersInjector.injectScreenMessagingManager(rentalBookingPaymentActivity, this.screenMessagingManagerProvider.get());
        ScreenActivity_MembersInjector.injectLogger(rentalBookingPaymentActivity, this.loggerProvider.get());
        ScreenActivity_MembersInjector.injectObjectMapper(rentalBookingPaymentActivity, this.objectMapperProvider.get());
        ScreenActivity_MembersInjector.injectRatingStorage(rentalBookingPaymentActivity, this.ratingStorageProvider.get());
        ScreenActivity_MembersInjector.injectUriManager(rentalBookingPaymentActivity, this.uriManagerProvider.get());
        // Set last, after every base field. It is the only field this class assigns itself.
        injectRentalCancellationPolicyBottomSheetPage(rentalBookingPaymentActivity, this.rentalCancellationPolicyBottomSheetPageProvider.get());
    }

    /**
     * Parameter order must match create() and the field list. Providers one to ten feed the base
     * fields, and the eleventh feeds the cancellation-policy page.
     */
    public RentalBookingPaymentActivity_MembersInjector(a_2<AppEventTracker> provider, a_2<DestinationNavigationManager> provider2, a_2<ActivityIntentLauncher> provider3, a_2<ActivityNavigationController> provider4, a_2<NotificationManager> provider5, a_2<ScreenMessagingManager> provider6, a_2<Logger> provider7, a_2<ObjectMapper> provider8, a_2<RatingStorage> provider9, a_2<UriManager> provider10, a_2<RentalCancellationPolicyBottomSheetPage> provider11) {
        this.appEventTrackerProvider = provider;
        this.destinationNavigationManagerProvider = provider2;
        this.intentLauncherProvider = provider3;
        this.navigationControllerProvider = provider4;
        this.notificationManagerProvider = provider5;
        this.screenMessagingManagerProvider = provider6;
        this.loggerProvider = provider7;
        this.objectMapperProvider = provider8;
        this.ratingStorageProvider = provider9;
        this.uriManagerProvider = provider10;
        this.rentalCancellationPolicyBottomSheetPageProvider = provider11;
    }

    public static b_2<RentalBookingPaymentActivity> create(a_2<AppEventTracker> provider, a_2<DestinationNavigationManager> provider2, a_2<ActivityIntentLauncher> provider3, a_2<ActivityNavigationController> provider4, a_2<NotificationManager> provider5, a_2<ScreenMessagingManager> provider6, a_2<Logger> provider7, a_2<ObjectMapper> provider8, a_2<RatingStorage> provider9, a_2<UriManager> provider10, a_2<RentalCancellationPolicyBottomSheetPage> provider11) {
        return new RentalBookingPaymentActivity_MembersInjector(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11);
    }

    /**
     * Assigns the field directly, so that field cannot be private. It is public and static so it
     * can be called without an injector instance.
     */
    public static void injectRentalCancellationPolicyBottomSheetPage(RentalBookingPaymentActivity rentalBookingPaymentActivity, RentalCancellationPolicyBottomSheetPage rentalCancellationPolicyBottomSheetPage) {
        rentalBookingPaymentActivity.rentalCancellationPolicyBottomSheetPage = rentalCancellationPolicyBottomSheetPage;
    }
}
