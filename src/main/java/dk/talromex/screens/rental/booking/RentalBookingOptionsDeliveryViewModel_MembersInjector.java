package dk.talromex.screens.rental.booking;

import javax.inject.Provider;

import dagger.MembersInjector;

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
public final class RentalBookingOptionsDeliveryViewModel_MembersInjector implements MembersInjector<RentalBookingOptionsDeliveryViewModel> {
    private final Provider<AppEventTracker> appEventTrackerProvider;
    private final Provider<BackendClient> backendClientProvider;
    private final Provider<DestinationNavigationManager> destinationNavigationManagerProvider;
    private final Provider<Logger> loggerProvider;
    private final Provider<ScreenMessagingManager> screenMessagingManagerProvider;
    private final Provider<ScreenStatePersistence> statePersistenceProvider;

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

    public RentalBookingOptionsDeliveryViewModel_MembersInjector(Provider<AppEventTracker> provider, Provider<BackendClient> provider2, Provider<DestinationNavigationManager> provider3, Provider<Logger> provider4, Provider<ScreenMessagingManager> provider5, Provider<ScreenStatePersistence> provider6) {
        this.appEventTrackerProvider = provider;
        this.backendClientProvider = provider2;
        this.destinationNavigationManagerProvider = provider3;
        this.loggerProvider = provider4;
        this.screenMessagingManagerProvider = provider5;
        this.statePersistenceProvider = provider6;
    }

    public static MembersInjector<RentalBookingOptionsDeliveryViewModel> create(Provider<AppEventTracker> provider, Provider<BackendClient> provider2, Provider<DestinationNavigationManager> provider3, Provider<Logger> provider4, Provider<ScreenMessagingManager> provider5, Provider<ScreenStatePersistence> provider6) {
        return new RentalBookingOptionsDeliveryViewModel_MembersInjector(provider, provider2, provider3, provider4, provider5, provider6);
    }
}
