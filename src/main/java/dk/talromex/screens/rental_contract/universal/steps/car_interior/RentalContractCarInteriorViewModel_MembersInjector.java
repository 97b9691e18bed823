package dk.talromex.screens.rental_contract.universal.steps.car_interior;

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
 * Sets the same six fields that the factory's get() sets, but on an instance built elsewhere.
 */
public final class RentalContractCarInteriorViewModel_MembersInjector implements MembersInjector<RentalContractCarInteriorViewModel> {
    private final Provider<AppEventTracker> appEventTrackerProvider;
    private final Provider<BackendClient> backendClientProvider;
    private final Provider<DestinationNavigationManager> destinationNavigationManagerProvider;
    private final Provider<Logger> loggerProvider;
    private final Provider<ScreenMessagingManager> screenMessagingManagerProvider;
    private final Provider<ScreenStatePersistence> statePersistenceProvider;

    /**
     * Providers are taken in this order: app event tracker, backend client, navigation manager,
     * logger, messaging manager, state persistence. create() keeps the same order.
     */
    public RentalContractCarInteriorViewModel_MembersInjector(Provider<AppEventTracker> provider, Provider<BackendClient> provider2, Provider<DestinationNavigationManager> provider3, Provider<Logger> provider4, Provider<ScreenMessagingManager> provider5, Provider<ScreenStatePersistence> provider6) {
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

    public static MembersInjector<RentalContractCarInteriorViewModel> create(Provider<AppEventTracker> provider, Provider<BackendClient> provider2, Provider<DestinationNavigationManager> provider3, Provider<Logger> provider4, Provider<ScreenMessagingManager> provider5, Provider<ScreenStatePersistence> provider6) {
        return new RentalContractCarInteriorViewModel_MembersInjector(provider, provider2, provider3, provider4, provider5, provider6);
    }
}
