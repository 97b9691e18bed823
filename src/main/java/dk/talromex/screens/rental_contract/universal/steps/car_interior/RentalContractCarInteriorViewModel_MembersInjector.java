package dk.talromex.screens.rental_contract.universal.steps.car_interior;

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
 * Sets the same six fields that the factory's get() sets, but on an instance built elsewhere.
 */
public final class RentalContractCarInteriorViewModel_MembersInjector implements b_2<RentalContractCarInteriorViewModel> {
    private final a_2<AppEventTracker> appEventTrackerProvider;
    private final a_2<BackendClient> backendClientProvider;
    private final a_2<DestinationNavigationManager> destinationNavigationManagerProvider;
    private final a_2<Logger> loggerProvider;
    private final a_2<ScreenMessagingManager> screenMessagingManagerProvider;
    private final a_2<ScreenStatePersistence> statePersistenceProvider;

    /**
     * Providers are taken in this order: app event tracker, backend client, navigation manager,
     * logger, messaging manager, state persistence. create() keeps the same order.
     */
    public RentalContractCarInteriorViewModel_MembersInjector(a_2<AppEventTracker> provider, a_2<BackendClient> provider2, a_2<DestinationNavigationManager> provider3, a_2<Logger> provider4, a_2<ScreenMessagingManager> provider5, a_2<ScreenStatePersistence> provider6) {
        this.appEventTrackerProvider = provider;
        this.backendClientProvider = provider2;
        this.destinationNavigationManagerProvider = provider3;
        this.loggerProvider = provider4;
        this.screenMessagingManagerProvider = provider5;
        this.statePersistenceProvider = provider6;
    }

    /**
     * Each call queries every provider once and overwrites all six fields. Calling it twice
     * replaces the earlier values.
     */
    public void injectMembers(RentalContractCarInteriorViewModel rentalContractCarInteriorViewModel) {
        ScreenViewModel_MembersInjector.injectAppEventTracker(rentalContractCarInteriorViewModel, this.appEventTrackerProvider.get());
        ScreenViewModel_MembersInjector.injectBackendClient(rentalContractCarInteriorViewModel, this.backendClientProvider.get());
        ScreenViewModel_MembersInjector.injectDestinationNavigationManager(rentalContractCarInteriorViewModel, this.destinationNavigationManagerProvider.get());
        ScreenViewModel_MembersInjector.injectLogger(rentalContractCarInteriorViewModel, this.loggerProvider.get());
        ScreenViewModel_MembersInjector.injectScreenMessagingManager(rentalContractCarInteriorViewModel, this.screenMessagingManagerProvider.get());
        ScreenViewModel_MembersInjector.injectStatePersistence(rentalContractCarInteriorViewModel, this.statePersistenceProvider.get());
    }

    public static b_2<RentalContractCarInteriorViewModel> create(a_2<AppEventTracker> provider, a_2<BackendClient> provider2, a_2<DestinationNavigationManager> provider3, a_2<Logger> provider4, a_2<ScreenMessagingManager> provider5, a_2<ScreenStatePersistence> provider6) {
        return new RentalContractCarInteriorViewModel_MembersInjector(provider, provider2, provider3, provider4, provider5, provider6);
    }
}
