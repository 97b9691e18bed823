package dk.talromex.screens.rental_contract.universal.steps.car_interior;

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
 * Builds the view model with its no-arg constructor, then sets the six fields it inherits from
 * ScreenViewModel.
 */
public final class RentalContractCarInteriorViewModel_Factory implements Factory {
    private final Provider<AppEventTracker> appEventTrackerProvider;
    private final Provider<BackendClient> backendClientProvider;
    private final Provider<DestinationNavigationManager> destinationNavigationManagerProvider;
    private final Provider<Logger> loggerProvider;
    private final Provider<ScreenMessagingManager> screenMessagingManagerProvider;
    private final Provider<ScreenStatePersistence> statePersistenceProvider;

    /**
     * Parameter order is fixed: app event tracker, backend client, navigation manager, logger,
     * messaging manager, state persistence. create() passes them on in the same order.
     */
    public RentalContractCarInteriorViewModel_Factory(Provider<AppEventTracker> provider, Provider<BackendClient> provider2, Provider<DestinationNavigationManager> provider3, Provider<Logger> provider4, Provider<ScreenMessagingManager> provider5, Provider<ScreenStatePersistence> provider6) {
        this.appEventTrackerProvider = provider;
        this.backendClientProvider = provider2;
        this.destinationNavigationManagerProvider = provider3;
        this.loggerProvider = provider4;
        this.screenMessagingManagerProvider = provider5;
        this.statePersistenceProvider = provider6;
    }

    @Override
    public RentalContractCarInteriorViewModel get() {
        RentalContractCarInteriorViewModel newInstance = newInstance();
        ScreenViewModel_MembersInjector.injectAppEventTracker(newInstance, this.appEventTrackerProvider.get());
        ScreenViewModel_MembersInjector.injectBackendClient(newInstance, this.backendClientProvider.get());
        ScreenViewModel_MembersInjector.injectDestinationNavigationManager(newInstance, this.destinationNavigationManagerProvider.get());
        ScreenViewModel_MembersInjector.injectLogger(newInstance, this.loggerProvider.get());
        ScreenViewModel_MembersInjector.injectScreenMessagingManager(newInstance, this.screenMessagingManagerProvider.get());
        ScreenViewModel_MembersInjector.injectStatePersistence(newInstance, this.statePersistenceProvider.get());
        return newInstance;
    }

    public static RentalContractCarInteriorViewModel_Factory create(Provider<AppEventTracker> provider, Provider<BackendClient> provider2, Provider<DestinationNavigationManager> provider3, Provider<Logger> provider4, Provider<ScreenMessagingManager> provider5, Provider<ScreenStatePersistence> provider6) {
        return new RentalContractCarInteriorViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    /**
     * No fields are set here. A caller using this directly must inject all six fields, as get()
     * does.
     */
    public static RentalContractCarInteriorViewModel newInstance() {
        return new RentalContractCarInteriorViewModel();
    }
}
