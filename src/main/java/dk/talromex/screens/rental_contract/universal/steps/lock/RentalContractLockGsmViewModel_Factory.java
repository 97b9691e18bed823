package dk.talromex.screens.rental_contract.universal.steps.lock;

import javax.inject.Provider;

import dagger.internal.Factory;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.navigation.RentalContractNavigationManager;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.screens.ScreenStatePersistence;
import dk.talromex.screens.ScreenViewModel_MembersInjector;
import dk.talromex.utils.AppEventTracker;

/**
 * Builds RentalContractLockGsmViewModel in two stages. The constructor takes the navigation
 * manager, then six inherited ScreenViewModel fields are set through
 * ScreenViewModel_MembersInjector.
 */
public final class RentalContractLockGsmViewModel_Factory implements Factory {
    private final Provider<RentalContractNavigationManager> rentalContractNavigationManagerProvider;

    private final Provider<AppEventTracker> appEventTrackerProvider;

    private final Provider<BackendClient> backendClientProvider;

    private final Provider<DestinationNavigationManager> destinationNavigationManagerProvider;

    private final Provider<Logger> loggerProvider;

    private final Provider<ScreenMessagingManager> screenMessagingManagerProvider;

    private final Provider<ScreenStatePersistence> statePersistenceProvider;

    public RentalContractLockGsmViewModel_Factory(
            Provider<RentalContractNavigationManager> rentalContractNavigationManagerProvider,
            Provider<AppEventTracker> appEventTrackerProvider,
            Provider<BackendClient> backendClientProvider,
            Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
            Provider<Logger> loggerProvider,
            Provider<ScreenMessagingManager> screenMessagingManagerProvider,
            Provider<ScreenStatePersistence> statePersistenceProvider) {
        this.rentalContractNavigationManagerProvider = rentalContractNavigationManagerProvider;
        this.appEventTrackerProvider = appEventTrackerProvider;
        this.backendClientProvider = backendClientProvider;
        this.destinationNavigationManagerProvider = destinationNavigationManagerProvider;
        this.loggerProvider = loggerProvider;
        this.screenMessagingManagerProvider = screenMessagingManagerProvider;
        this.statePersistenceProvider = statePersistenceProvider;
    }

    @Override
    public RentalContractLockGsmViewModel get() {
        // Construction has to come before field injection. The inherited fields stay unset until
        // the six calls below finish, so the instance must not escape before the return.
        RentalContractLockGsmViewModel newInstance = newInstance(rentalContractNavigationManagerProvider.get());
        ScreenViewModel_MembersInjector.injectAppEventTracker(newInstance, appEventTrackerProvider.get());
        ScreenViewModel_MembersInjector.injectBackendClient(newInstance, backendClientProvider.get());
        ScreenViewModel_MembersInjector.injectDestinationNavigationManager(newInstance, destinationNavigationManagerProvider.get());
        ScreenViewModel_MembersInjector.injectLogger(newInstance, loggerProvider.get());
        ScreenViewModel_MembersInjector.injectScreenMessagingManager(newInstance, screenMessagingManagerProvider.get());
        ScreenViewModel_MembersInjector.injectStatePersistence(newInstance, statePersistenceProvider.get());
        return newInstance;
    }

    /**
     * This is equivalent to the constructor, with the same parameter order.
     */
    public static RentalContractLockGsmViewModel_Factory create(
            Provider<RentalContractNavigationManager> rentalContractNavigationManagerProvider,
            Provider<AppEventTracker> appEventTrackerProvider,
            Provider<BackendClient> backendClientProvider,
            Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
            Provider<Logger> loggerProvider,
            Provider<ScreenMessagingManager> screenMessagingManagerProvider,
            Provider<ScreenStatePersistence> statePersistenceProvider) {
        return new RentalContractLockGsmViewModel_Factory(rentalContractNavigationManagerProvider, appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, loggerProvider, screenMessagingManagerProvider, statePersistenceProvider);
    }

    /**
     * This only calls the constructor and skips member injection. A caller using it directly must
     * set the six ScreenViewModel fields itself, or they stay unset.
     */
    public static RentalContractLockGsmViewModel newInstance(
            RentalContractNavigationManager rentalContractNavigationManager) {
        return new RentalContractLockGsmViewModel(rentalContractNavigationManager);
    }
}
