/*
 * Builds PreviewStreamExamplesViewModel instances. create() stores ten dependency providers. Each
 * get() makes a new view model through the no-argument constructor, then reads one value from
 * every provider and passes it in through ScreenViewModel_MembersInjector's static setters. The
 * factory holds no mutable state of its own. Building two view models therefore makes twenty
 * provider calls, ten per instance.
 */
package dk.talromex.screens.internal.components;

import dagger.internal.Factory;
import javax.inject.Provider;

import okio.FileSystem;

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

/**
 * Declared against the raw e_2 type, while get() narrows its return to
 * PreviewStreamExamplesViewModel, so callers holding this class need no cast.
 */
public final class PreviewStreamExamplesViewModel_Factory implements Factory {
    private final Provider<AppEventTracker> appEventTrackerProvider;

    private final Provider<BackendClient> backendClientProvider;

    private final Provider<DestinationNavigationManager> destinationNavigationManagerProvider;

    /**
     * b_2 here resolves to the Zb.b_2 import; the members injector in this package writes it out
     * in full because it also imports pa.b_2.
     */
    private final Provider<FileSystem> fileSystemProvider;

    private final Provider<FirebaseEventTracker> firebaseEventTrackerProvider;

    private final Provider<Logger> loggerProvider;

    private final Provider<ObjectMapper> objectMapperProvider;

    private final Provider<PermissionObserver> permissionObserverProvider;

    private final Provider<ScreenMessagingManager> screenMessagingManagerProvider;

    private final Provider<ScreenStatePersistence> statePersistenceProvider;

    /**
     * Private, so instances come only from create(); the providers are stored without being
     * called, and nothing is resolved until get() runs.
     */
    private PreviewStreamExamplesViewModel_Factory(Provider<AppEventTracker> appEventTracker,
            Provider<BackendClient> backendClient,
            Provider<DestinationNavigationManager> destinationNavigationManager,
            Provider<FileSystem> fileSystem,
            Provider<FirebaseEventTracker> firebaseEventTracker, Provider<Logger> logger,
            Provider<ObjectMapper> objectMapper,
            Provider<PermissionObserver> permissionObserver,
            Provider<ScreenMessagingManager> screenMessagingManager,
            Provider<ScreenStatePersistence> statePersistence) {
        this.appEventTrackerProvider = appEventTracker;
        this.backendClientProvider = backendClient;
        this.destinationNavigationManagerProvider = destinationNavigationManager;
        this.fileSystemProvider = fileSystem;
        this.firebaseEventTrackerProvider = firebaseEventTracker;
        this.loggerProvider = logger;
        this.objectMapperProvider = objectMapper;
        this.permissionObserverProvider = permissionObserver;
        this.screenMessagingManagerProvider = screenMessagingManager;
        this.statePersistenceProvider = statePersistence;
    }

    /**
     * Each call returns a separate view model; only the values the providers return are passed in,
     * so whether two view models share a dependency is decided by the provider, not here.
     */
    @Override
    public PreviewStreamExamplesViewModel get() {
        // Construction comes before injection, so anything the view model's constructor or field
        // initializers do runs before any of the ten dependencies has been handed over.
        PreviewStreamExamplesViewModel instance = newInstance();
        // The ten calls follow the same order as
        // PreviewStreamExamplesViewModel_MembersInjector.injectMembers; if a provider's get()
        // throws, the later setters are skipped and the partly filled instance is never returned.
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
        return instance;
    }

    /**
     * The only way to obtain a factory; it forwards the ten providers unchanged to the private
     * constructor, with fileSystem in fourth place.
     */
    public static PreviewStreamExamplesViewModel_Factory create(
            Provider<AppEventTracker> appEventTracker,
            Provider<BackendClient> backendClient,
            Provider<DestinationNavigationManager> destinationNavigationManager,
            Provider<FileSystem> fileSystem,
            Provider<FirebaseEventTracker> firebaseEventTracker, Provider<Logger> logger,
            Provider<ObjectMapper> objectMapper,
            Provider<PermissionObserver> permissionObserver,
            Provider<ScreenMessagingManager> screenMessagingManager,
            Provider<ScreenStatePersistence> statePersistence) {
        return new PreviewStreamExamplesViewModel_Factory(appEventTracker, backendClient, destinationNavigationManager, fileSystem, firebaseEventTracker, logger, objectMapper, permissionObserver, screenMessagingManager, statePersistence);
    }

    /**
     * Public and independent of the providers; unlike get(), the object it returns has received
     * none of the ten dependencies.
     */
    public static PreviewStreamExamplesViewModel newInstance() {
        return new PreviewStreamExamplesViewModel();
    }
}
