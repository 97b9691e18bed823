package dk.talromex.screens.ridesharing.agent;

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
 * Sets the six base-class dependencies on a RideAgentCreateViewModel that is already built.
 * FirebaseEventTracker is not set here because it goes through the constructor.
 */
public final class RideAgentCreateViewModel_MembersInjector implements b_2<RideAgentCreateViewModel> {
    private final a_2<AppEventTracker> appEventTrackerProvider;
    private final a_2<BackendClient> backendClientProvider;
    private final a_2<DestinationNavigationManager> destinationNavigationManagerProvider;
    private final a_2<Logger> loggerProvider;
    private final a_2<ScreenMessagingManager> screenMessagingManagerProvider;
    private final a_2<ScreenStatePersistence> statePersistenceProvider;

    /**
     * Providers are stored, not resolved. Their get() runs only when injectMembers is called.
     */
    public RideAgentCreateViewModel_MembersInjector(a_2<AppEventTracker> appEventTrackerProvider, a_2<BackendClient> backendClientProvider, a_2<DestinationNavigationManager> destinationNavigationManagerProvider, a_2<Logger> loggerProvider, a_2<ScreenMessagingManager> screenMessagingManagerProvider, a_2<ScreenStatePersistence> statePersistenceProvider) {
        this.appEventTrackerProvider = appEventTrackerProvider;
        this.backendClientProvider = backendClientProvider;
        this.destinationNavigationManagerProvider = destinationNavigationManagerProvider;
        this.loggerProvider = loggerProvider;
        this.screenMessagingManagerProvider = screenMessagingManagerProvider;
        this.statePersistenceProvider = statePersistenceProvider;
    }

    public static b_2<RideAgentCreateViewModel> create(a_2<AppEventTracker> appEventTrackerProvider, a_2<BackendClient> backendClientProvider, a_2<DestinationNavigationManager> destinationNavigationManagerProvider, a_2<Logger> loggerProvider, a_2<ScreenMessagingManager> screenMessagingManagerProvider, a_2<ScreenStatePersistence> statePersistenceProvider) {
        return new RideAgentCreateViewModel_MembersInjector(appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, loggerProvider, screenMessagingManagerProvider, statePersistenceProvider);
    }

    /**
     * Each call asks every provider again. Calling it twice reassigns all six dependencies, with
     * whatever each provider returns the second time.
     */
    public void injectMembers(RideAgentCreateViewModel instance) {
        // A null provider throws NullPointerException here. Dependencies set by earlier lines in
        // the same call keep their values.
        ScreenViewModel_MembersInjector.injectAppEventTracker(instance, this.appEventTrackerProvider.get());
        ScreenViewModel_MembersInjector.injectBackendClient(instance, this.backendClientProvider.get());
        ScreenViewModel_MembersInjector.injectDestinationNavigationManager(instance, this.destinationNavigationManagerProvider.get());
        ScreenViewModel_MembersInjector.injectLogger(instance, this.loggerProvider.get());
        ScreenViewModel_MembersInjector.injectScreenMessagingManager(instance, this.screenMessagingManagerProvider.get());
        ScreenViewModel_MembersInjector.injectStatePersistence(instance, this.statePersistenceProvider.get());
    }
}
