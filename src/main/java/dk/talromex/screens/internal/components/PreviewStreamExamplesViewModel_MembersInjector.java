/*
 * Fills the ScreenViewModel dependencies of a PreviewStreamExamplesViewModel that already exists.
 * create() stores ten providers. injectMembers then reads each provider once and passes the value
 * to the matching static setter on ScreenViewModel_MembersInjector, always in the same order. The
 * steps are the same ten that PreviewStreamExamplesViewModel_Factory.get() performs after
 * construction, so adding or removing a dependency means changing both lists together. The stored
 * providers never change after construction.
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
 * Implements MembersInjector parameterised with the view model type, so injectMembers takes that type
 * directly.
 */
public final class PreviewStreamExamplesViewModel_MembersInjector implements MembersInjector<PreviewStreamExamplesViewModel> {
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
     * Private; built only through create(), which stores the providers without calling any of
     * them.
     */
    private PreviewStreamExamplesViewModel_MembersInjector(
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
     * May run more than once on the same instance; each run calls every provider again and hands
     * each setter that fresh result.
     */
    @Override
    public void injectMembers(PreviewStreamExamplesViewModel instance) {
        // App event tracker first, state persistence last, the same as the factory; an exception
        // from any provider leaves the setters after it uncalled for that instance.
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
     * Returns the MembersInjector interface rather than this class, so callers hold only the injectMembers
     * contract; the arguments go to the private constructor in the same order.
     */
    public static MembersInjector<PreviewStreamExamplesViewModel> create(
            Provider<AppEventTracker> appEventTrackerProvider,
            Provider<BackendClient> backendClientProvider,
            Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
            Provider<okio.FileSystem> fileSystemProvider,
            Provider<FirebaseEventTracker> firebaseEventTrackerProvider,
            Provider<Logger> loggerProvider, Provider<ObjectMapper> objectMapperProvider,
            Provider<PermissionObserver> permissionObserverProvider,
            Provider<ScreenMessagingManager> screenMessagingManagerProvider,
            Provider<ScreenStatePersistence> statePersistenceProvider) {
        return new PreviewStreamExamplesViewModel_MembersInjector(appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, fileSystemProvider, firebaseEventTrackerProvider, loggerProvider, objectMapperProvider, permissionObserverProvider, screenMessagingManagerProvider, statePersistenceProvider);
    }
}
