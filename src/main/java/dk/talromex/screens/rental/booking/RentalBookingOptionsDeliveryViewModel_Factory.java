package dk.talromex.screens.rental.booking;

import javax.inject.Provider;

import dagger.internal.Factory;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.screens.ScreenStatePersistence;
import dk.talromex.screens.ScreenViewModel_MembersInjector;
import dk.talromex.utils.AppEventTracker;

/**
 * Builds the view model with its no-argument constructor, then sets the six inherited
 * ScreenViewModel fields from the providers. Each get() returns a new instance.
 */
public final class RentalBookingOptionsDeliveryViewModel_Factory implements Factory {
    private final Provider<AppEventTracker> appEventTrackerProvider;
    private final Provider<BackendClient> backendClientProvider;
    private final Provider<DestinationNavigationManager> destinationNavigationManagerProvider;
    private final Provider<Logger> loggerProvider;
    private final Provider<ScreenMessagingManager> screenMessagingManagerProvider;
    private final Provider<ScreenStatePersistence> statePersistenceProvider;

    @Override
    public RentalBookingOptionsDeliveryViewModel get() {
        // Fields are assigned only after construction, so the view model constructor must not read
        // any of them.
        RentalBookingOptionsDeliveryViewModel newInstance = newInstance();
        // A value is fetched from every provider on each call. Whether it is shared across view
        // models depends on that provider's binding.
        ScreenViewModel_MembersInjector.injectAppEventTracker(newInstance, this.appEventTrackerProvider.get());
        ScreenViewModel_MembersInjector.injectBackendClient(newInstance, this.backendClientProvider.get());
        ScreenViewModel_MembersInjector.injectDestinationNavigationManager(newInstance, this.destinationNavigationManagerProvider.get());
        ScreenViewModel_MembersInjector.injectLogger(newInstance, this.loggerProvider.get());
        ScreenViewModel_MembersInjector.injectScreenMessagingManager(newInstance, this.screenMessagingManagerProvider.get());
        ScreenViewModel_MembersInjector.injectStatePersistence(newInstance, this.statePersistenceProvider.get());
        return newInstance;
    }

    public RentalBookingOptionsDeliveryViewModel_Factory(Provider<AppEventTracker> provider, Provider<BackendClient> provider2, Provider<DestinationNavigationManager> provider3, Provider<Logger> provider4, Provider<ScreenMessagingManager> provider5, Provider<ScreenStatePersistence> provider6) {
        this.appEventTrackerProvider = provider;
        this.backendClientProvider = provider2;
        this.destinationNavigationManagerProvider = provider3;
        this.loggerProvider = provider4;
        this.screenMessagingManagerProvider = provider5;
        this.statePersistenceProvider = provider6;
    }

    public static RentalBookingOptionsDeliveryViewModel_Factory create(Provider<AppEventTracker> provider, Provider<BackendClient> provider2, Provider<DestinationNavigationManager> provider3, Provider<Logger> provider4, Provider<ScreenMessagingManager> provider5, Provider<ScreenStatePersistence> provider6) {
        return new RentalBookingOptionsDeliveryViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    /**
     * Returns an instance with none of its injected fields set. Callers must fill them before the
     * view model is used.
     */
    public static RentalBookingOptionsDeliveryViewModel newInstance() {
        return new RentalBookingOptionsDeliveryViewModel();
    }
}
