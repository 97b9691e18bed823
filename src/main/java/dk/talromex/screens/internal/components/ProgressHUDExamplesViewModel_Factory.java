/*
 * Builds ProgressHUDExamplesViewModel instances. create() records ten providers. get() constructs
 * a new view model with its no-argument constructor, then fetches one value per provider and hands
 * each to the matching static setter on ScreenViewModel_MembersInjector. Nothing is cached between
 * calls, so every get() yields a different object and calls each provider exactly once.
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
 * Declared against raw Factory, while get() narrows its return to ProgressHUDExamplesViewModel, so
 * holders of this class get the concrete type without a cast.
 */
public final class ProgressHUDExamplesViewModel_Factory implements Factory {
    private final Provider<AppEventTracker> appEventTrackerProvider;

    private final Provider<BackendClient> backendClientProvider;

    private final Provider<DestinationNavigationManager> destinationNavigationManagerProvider;

    /**
     * The imported okio FileSystem; the matching members injector spells it out in full.
     */
    private final Provider<FileSystem> fileSystemProvider;

    private final Provider<FirebaseEventTracker> firebaseEventTrackerProvider;

    private final Provider<Logger> loggerProvider;

    private final Provider<ObjectMapper> objectMapperProvider;

    private final Provider<PermissionObserver> permissionObserverProvider;

    private final Provider<ScreenMessagingManager> screenMessagingManagerProvider;

    private final Provider<ScreenStatePersistence> statePersistenceProvider;

    /**
     * Private, reached only through create(); it only keeps the providers, and no value is fetched
     * until get().
     */
    private ProgressHUDExamplesViewModel_Factory(Provider<AppEventTracker> appEventTracker,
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
     * Every call produces a fresh view model; whether two of them share a tracker, client or
     * logger depends only on what the providers return.
     */
    @Override
    public ProgressHUDExamplesViewModel get() {
        // The object exists before any dependency is set, so constructor or initializer code in
        // ProgressHUDExamplesViewModel cannot rely on the ten injected values.
        ProgressHUDExamplesViewModel instance = newInstance();
        // Same order as ProgressHUDExamplesViewModel_MembersInjector.injectMembers; a throwing
        // provider stops the sequence, and the incomplete instance never leaves this method.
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
     * Sole public way to get a factory; it passes the ten providers straight through, with
     * fileSystem fourth.
     */
    public static ProgressHUDExamplesViewModel_Factory create(
      Provider<ScreenStatePersistence> statePersistence,
      Provider<FileSystem> fileSystem,
      Provider<ObjectMapper> objectMapper,
      Provider<BackendClient> backendClient,
      Provider<DestinationNavigationManager> destinationNavigationManager,
      Provider<PermissionObserver> permissionObserver,
      Provider<FirebaseEventTracker> firebaseEventTracker,
      Provider<AppEventTracker> appEventTracker,
      Provider<Logger> logger,
      Provider<ScreenMessagingManager> screenMessagingManager) {
        return new ProgressHUDExamplesViewModel_Factory(appEventTracker, backendClient, destinationNavigationManager, fileSystem, firebaseEventTracker, logger, objectMapper, permissionObserver, screenMessagingManager, statePersistence);
    }

    /**
     * Usable without any providers, but the view model it returns has none of the ten dependencies
     * that get() supplies.
     */
    public static ProgressHUDExamplesViewModel newInstance() {
        return new ProgressHUDExamplesViewModel();
    }
}
