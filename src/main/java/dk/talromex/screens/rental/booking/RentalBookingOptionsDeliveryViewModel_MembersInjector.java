package dk.talromex.screens.rental.booking;

import J9.a_2;

import K8.b_2;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.screens.ScreenStatePersistence;
import dk.talromex.screens.ScreenViewModel_MembersInjector;
import dk.talromex.utils.AppEventTracker;

/**
 * Sets the six inherited ScreenViewModel fields on an existing instance. It matches the factory's
 * get() but does not construct anything.
 */
public final class RentalBookingOptionsDeliveryViewModel_MembersInjector implements b_2<RentalBookingOptionsDeliveryViewModel> {
    private final a_2<AppEventTracker> appEventTrackerProvider;
    private final a_2<BackendClient> backendClientProvider;
    private final a_2<DestinationNavigationManager> destinationNavigationManagerProvider;
    private final a_2<Logger> loggerProvider;
    private final a_2<ScreenMessagingManager> screenMessagingManagerProvider;
    private final a_2<ScreenStatePersistence> statePersistenceProvider;

    @Override
    public void injectMembers(RentalBookingOptionsDeliveryViewModel rentalBookingOptionsDeliveryViewModel) {
        // The order follows the provider fields. A value is fetched from each provider on every
        // injectMembers call.
        ScreenViewModel_MembersInjector.injectAppEventTracker(rentalBookingOptionsDeliveryViewModel, this.appEventTrackerProvider.get());
        ScreenViewModel_MembersInjector.injectBackendClient(rentalBookingOptionsDeliveryViewModel, this.backendClientProvider.get());
        ScreenViewModel_MembersInjector.injectDestinationNavigationManager(rentalBookingOptionsDeliveryViewModel, this.destinationNavigationManagerProvider.get());
        ScreenViewModel_MembersInjector.injectLogger(rentalBookingOptionsDeliveryViewModel, this.loggerProvider.get());
        ScreenViewModel_MembersInjector.injectScreenMessagingManager(rentalBookingOptionsDeliveryViewModel, this.screenMessagingManagerProvider.get());
        ScreenViewModel_MembersInjector.injectStatePersistence(rentalBookingOptionsDeliveryViewModel, this.statePersistenceProvider.get());
    }

    public RentalBookingOptionsDeliveryViewModel_MembersInjector(a_2<AppEventTracker> provider, a_2<BackendClient> provider2, a_2<DestinationNavigationManager> provider3, a_2<Logger> provider4, a_2<ScreenMessagingManager> provider5, a_2<ScreenStatePersistence> provider6) {
        this.appEventTrackerProvider = provider;
        this.backendClientProvider = provider2;
        this.destinationNavigationManagerProvider = provider3;
        this.loggerProvider = provider4;
        this.screenMessagingManagerProvider = provider5;
        this.statePersistenceProvider = provider6;
    }

    public static b_2<RentalBookingOptionsDeliveryViewModel> create(a_2<AppEventTracker> provider, a_2<BackendClient> provider2, a_2<DestinationNavigationManager> provider3, a_2<Logger> provider4, a_2<ScreenMessagingManager> provider5, a_2<ScreenStatePersistence> provider6) {
        return new RentalBookingOptionsDeliveryViewModel_MembersInjector(provider, provider2, provider3, provider4, provider5, provider6);
    }
}
