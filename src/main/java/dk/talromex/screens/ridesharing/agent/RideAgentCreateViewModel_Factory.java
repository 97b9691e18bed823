package dk.talromex.screens.ridesharing.agent;

import javax.inject.Provider;

import dagger.internal.Factory;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.screens.ScreenStatePersistence;
import dk.talromex.screens.ScreenViewModel_MembersInjector;
import dk.talromex.utils.AppEventTracker;
import dk.talromex.utils.FirebaseEventTracker;

/**
 * Builds RideAgentCreateViewModel. FirebaseEventTracker goes through the constructor, and the six
 * base-class dependencies are set afterwards.
 */
public final class RideAgentCreateViewModel_Factory implements Factory {
    private final Provider<AppEventTracker> appEventTrackerProvider;
    private final Provider<BackendClient> backendClientProvider;
    private final Provider<DestinationNavigationManager> destinationNavigationManagerProvider;
    private final Provider<FirebaseEventTracker> firebaseEventTrackerProvider;
    private final Provider<Logger> loggerProvider;
    private final Provider<ScreenMessagingManager> screenMessagingManagerProvider;
    private final Provider<ScreenStatePersistence> statePersistenceProvider;

    /**
     * firebaseEventTrackerProvider comes first here and in create(), but not in the field order.
     * Callers must pass arguments in this order.
     */
    public RideAgentCreateViewModel_Factory(Provider<FirebaseEventTracker> firebaseEventTrackerProvider, Provider<AppEventTracker> appEventTrackerProvider, Provider<BackendClient> backendClientProvider, Provider<DestinationNavigationManager> destinationNavigationManagerProvider, Provider<Logger> loggerProvider, Provider<ScreenMessagingManager> screenMessagingManagerProvider, Provider<ScreenStatePersistence> statePersistenceProvider) {
        this.firebaseEventTrackerProvider = firebaseEventTrackerProvider;
        this.appEventTrackerProvider = appEventTrackerProvider;
        this.backendClientProvider = backendClientProvider;
        this.destinationNavigationManagerProvider = destinationNavigationManagerProvider;
        this.loggerProvider = loggerProvider;
        this.screenMessagingManagerProvider = screenMessagingManagerProvider;
        this.statePersistenceProvider = statePersistenceProvider;
    }

    /**
     * Each call creates a new view model and calls get() once on all seven providers.
     */
    @Override
    public RideAgentCreateViewModel get() {
        // The constructor runs first because the member setters need an existing instance.
        RideAgentCreateViewModel instance = newInstance(this.firebaseEventTrackerProvider.get());
        // These six assignments repeat RideAgentCreateViewModel_MembersInjector.injectMembers.
        // Keep both in step when the base class gains or loses a dependency.
        ScreenViewModel_MembersInjector.injectAppEventTracker(instance, this.appEventTrackerProvider.get());
        ScreenViewModel_MembersInjector.injectBackendClient(instance, this.backendClientProvider.get());
        ScreenViewModel_MembersInjector.injectDestinationNavigationManager(instance, this.destinationNavigationManagerProvider.get());
        ScreenViewModel_MembersInjector.injectLogger(instance, this.loggerProvider.get());
        ScreenViewModel_MembersInjector.injectScreenMessagingManager(instance, this.screenMessagingManagerProvider.get());
        ScreenViewModel_MembersInjector.injectStatePersistence(instance, this.statePersistenceProvider.get());
        return instance;
    }

    public static RideAgentCreateViewModel_Factory create(Provider<FirebaseEventTracker> firebaseEventTrackerProvider, Provider<AppEventTracker> appEventTrackerProvider, Provider<BackendClient> backendClientProvider, Provider<DestinationNavigationManager> destinationNavigationManagerProvider, Provider<Logger> loggerProvider, Provider<ScreenMessagingManager> screenMessagingManagerProvider, Provider<ScreenStatePersistence> statePersistenceProvider) {
        return new RideAgentCreateViewModel_Factory(firebaseEventTrackerProvider, appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, loggerProvider, screenMessagingManagerProvider, statePersistenceProvider);
    }

    /**
     * Only calls the constructor. The base-class dependencies stay unset until they are injected
     * separately.
     */
    public static RideAgentCreateViewModel newInstance(FirebaseEventTracker firebaseEventTracker) {
        return new RideAgentCreateViewModel(firebaseEventTracker);
    }
}
