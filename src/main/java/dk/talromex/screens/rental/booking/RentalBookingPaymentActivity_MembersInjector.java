/*
 * Fills the dependencies of an existing RentalBookingPaymentActivity. Ten fields inherited from
 * ScreenActivity are set through ScreenActivity_MembersInjector. The one field declared on the
 * activity itself, its cancellation policy bottom sheet page, is set through this class's own
 * static setter. injectMembers reads each of the eleven providers once per call, in the order the
 * fields are declared. The providers are fixed at construction, and create only forwards them.
 */
package dk.talromex.screens.rental.booking;

import javax.inject.Provider;

import dagger.MembersInjector;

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

public final class RentalBookingPaymentActivity_MembersInjector implements MembersInjector<RentalBookingPaymentActivity> {
    /**
     * The first ten providers feed ScreenActivity setters; the last one feeds the field declared
     * on RentalBookingPaymentActivity.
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
     * The only dependency specific to this activity; the setter writes the field directly, so the
     * field must stay accessible from this package.
     */
    private final Provider<RentalCancellationPolicyBottomSheetPage> rentalCancellationPolicyBottomSheetPageProvider;

    @Override
    public void injectMembers(RentalBookingPaymentActivity rentalBookingPaymentActivity) {
        // The inherited ScreenActivity fields are set first, and the activity's own page field is
        // set last.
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
        // Uses this class's own static setter rather than ScreenActivity_MembersInjector, because
        // the field belongs to the subclass.
        injectRentalCancellationPolicyBottomSheetPage(rentalBookingPaymentActivity, this.rentalCancellationPolicyBottomSheetPageProvider.get());
    }

    /**
     * Parameters map by position onto the fields, from provider to appEventTrackerProvider through
     * provider11 to the bottom sheet page provider; all eleven types differ, so a misordered call
     * fails to compile.
     */
    public RentalBookingPaymentActivity_MembersInjector(Provider<AppEventTracker> provider, Provider<DestinationNavigationManager> provider2, Provider<ActivityIntentLauncher> provider3, Provider<ActivityNavigationController> provider4, Provider<NotificationManager> provider5, Provider<ScreenMessagingManager> provider6, Provider<Logger> provider7, Provider<ObjectMapper> provider8, Provider<RatingStorage> provider9, Provider<UriManager> provider10, Provider<RentalCancellationPolicyBottomSheetPage> provider11) {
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

    /**
     * Wraps the constructor and returns the result typed as a MembersInjector for the activity.
     */
    public static MembersInjector<RentalBookingPaymentActivity> create(Provider<AppEventTracker> provider, Provider<DestinationNavigationManager> provider2, Provider<ActivityIntentLauncher> provider3, Provider<ActivityNavigationController> provider4, Provider<NotificationManager> provider5, Provider<ScreenMessagingManager> provider6, Provider<Logger> provider7, Provider<ObjectMapper> provider8, Provider<RatingStorage> provider9, Provider<UriManager> provider10, Provider<RentalCancellationPolicyBottomSheetPage> provider11) {
        return new RentalBookingPaymentActivity_MembersInjector(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11);
    }

    /**
     * Static, so callers need no injector instance; it assigns the field with no check, so a null
     * argument leaves the field null.
     */
    public static void injectRentalCancellationPolicyBottomSheetPage(RentalBookingPaymentActivity rentalBookingPaymentActivity, RentalCancellationPolicyBottomSheetPage rentalCancellationPolicyBottomSheetPage) {
        rentalBookingPaymentActivity.rentalCancellationPolicyBottomSheetPage = rentalCancellationPolicyBottomSheetPage;
    }
}
