/*
 * Injects the ScreenViewModel dependencies into a ProgressHUDExamplesViewModel that someone else
 * has constructed. create() captures ten providers. Each injectMembers call fetches one value from
 * every provider and passes it to the corresponding ScreenViewModel_MembersInjector setter in a
 * fixed sequence. The sequence matches the one in ProgressHUDExamplesViewModel_Factory.get(), so
 * the two must be changed together when a dependency is added or removed. The providers are fixed
 * once stored.
 */
package dk.talromex.screens.internal.components;

import javax.inject.Provider;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.screens.ScreenStatePersistence;
import dk.talromex.screens.ScreenViewModel_MembersInjector;
import dk.talromex.utils.AppEventTracker;
import dk.talromex.utils.FirebaseEventTracker;
import dk.talromex.utils.permissions.PermissionObserver;

import dagger.MembersInjector;

/**
 * Implements MembersInjector typed with ProgressHUDExamplesViewModel, which lets injectMembers accept that
 * class directly.
 */
public final class ProgressHUDExamplesViewModel_MembersInjector implements MembersInjector<ProgressHUDExamplesViewModel> {
    private final Provider<AppEventTracker> appEventTrackerProvider;

    private final Provider<BackendClient> backendClientProvider;

    private final Provider<DestinationNavigationManager> destinationNavigationManagerProvider;

    /**
     * The okio file system, passed unchanged to injectFileSystem.
     */
    private final Provider<okio.FileSystem> fileSystemProvider;

    private final Provider<FirebaseEventTracker> firebaseEventTrackerProvider;

    private final Provider<Logger> loggerProvider;

    private final Provider<ObjectMapper> objectMapperProvider;

    private final Provider<PermissionObserver> permissionObserverProvider;

    private final Provider<ScreenMessagingManager> screenMessagingManagerProvider;

    private final Provider<ScreenStatePersistence> statePersistenceProvider;

    /**
     * Private; create() is the only caller, and the providers are only stored here, never invoked.
     */
    private ProgressHUDExamplesViewModel_MembersInjector(
            Provider<AppEventTracker> appEventTrackerProvider,
            Provider<BackendClient> backendClientProvider,
            Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
            Provider<okio.FileSystem> fileSystemProvider,
            Provider<FirebaseEventTracker> firebaseEventTrackerProvider,
            Provider<Logger> loggerProvider, Provider<ObjectMapper> objectMapperProvider,
            Provider<PermissionObserver> permissionObserverProvider,
            Provider<ScreenMessagingManager> screenMessagingManagerProvider,
            Provider<ScreenStatePersistence> statePersistenceProvider) {
        this.appEventTrackerProvider = appEventTrackerProvider;
        this.backendClientProvider = backendClientProvider;
        this.destinationNavigationManagerProvider = destinationNavigationManagerProvider;
        this.fileSystemProvider = fileSystemProvider;
        this.firebaseEventTrackerProvider = firebaseEventTrackerProvider;
        this.loggerProvider = loggerProvider;
        this.objectMapperProvider = objectMapperProvider;
        this.permissionObserverProvider = permissionObserverProvider;
        this.screenMessagingManagerProvider = screenMessagingManagerProvider;
        this.statePersistenceProvider = statePersistenceProvider;
    }

    /**
     * Calling this twice on one instance makes every provider run again and passes the new results
     * to the setters a second time.
     */
    @Override
    public void injectMembers(ProgressHUDExamplesViewModel instance) {
        // Order runs from app event tracker to state persistence, exactly as in the factory; if
        // any provider throws, the setters after it are not reached.
        ScreenViewModel_MembersInjector.injectAppEventTracker(instance, appEventTrackerProvider.get());
        ScreenViewModel_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
        ScreenViewModel_MembersInjector.injectDestinationNavigationManager(instance, destinationNavigationManagerProvider.get());
        ScreenViewModel_MembersInjector.injectFileSystem(instance, fileSystemProvider.get());
        ScreenViewModel_MembersInjector.injectFirebaseEventTracker(instance, firebaseEventTrackerProvider.get());
        ScreenViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
        ScreenViewModel_MembersInjector.injectObjectMapper(instance, objectMapperProvider.get());
        ScreenViewModel_MembersInjector.injectPermissionObserver(instance, permissionObserverProvider.get());
        ScreenViewModel_MembersInjector.injectScreenMessagingManager(instance, screenMessagingManagerProvider.get());
        ScreenViewModel_MembersInjector.injectStatePersistence(instance, statePersistenceProvider.get());
    }

    /**
     * Exposes the result as the MembersInjector interface, not this class, forwarding the ten providers to the
     * private constructor in order.
     */
    public static MembersInjector<ProgressHUDExamplesViewModel> create(
            Provider<AppEventTracker> appEventTrackerProvider,
            Provider<BackendClient> backendClientProvider,
            Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
            Provider<okio.FileSystem> fileSystemProvider,
            Provider<FirebaseEventTracker> firebaseEventTrackerProvider,
            Provider<Logger> loggerProvider, Provider<ObjectMapper> objectMapperProvider,
            Provider<PermissionObserver> permissionObserverProvider,
            Provider<ScreenMessagingManager> screenMessagingManagerProvider,
            Provider<ScreenStatePersistence> statePersistenceProvider) {
        return new ProgressHUDExamplesViewModel_MembersInjector(appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, fileSystemProvider, firebaseEventTrackerProvider, loggerProvider, objectMapperProvider, permissionObserverProvider, screenMessagingManagerProvider, statePersistenceProvider);
    }
}
