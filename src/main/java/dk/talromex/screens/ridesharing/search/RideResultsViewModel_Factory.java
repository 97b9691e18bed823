/*
 * Builds RideResultsViewModel instances for the dependency graph. create stores ten source
 * objects. Each get call constructs a fresh view model through newInstance, then fills its
 * ScreenViewModel base fields by asking every source for a value. Nothing is cached, so every get
 * yields a new instance and calls get on all ten sources again. The same field-setting sequence
 * appears in RideResultsViewModel_MembersInjector.injectMembers.
 */
package dk.talromex.screens.ridesharing.search;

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

public final class RideResultsViewModel_Factory implements dagger.internal.Factory {
    /**
     * One source per injected base-class field, assigned once in the constructor and read on every
     * get call.
     */
    private final javax.inject.Provider<AppEventTracker> appEventTrackerProvider;
    private final javax.inject.Provider<BackendClient> backendClientProvider;
    private final javax.inject.Provider<DestinationNavigationManager> destinationNavigationManagerProvider;
    private final javax.inject.Provider<FileSystem> fileSystemProvider;
    private final javax.inject.Provider<FirebaseEventTracker> firebaseEventTrackerProvider;
    private final javax.inject.Provider<Logger> loggerProvider;
    private final javax.inject.Provider<ObjectMapper> objectMapperProvider;
    private final javax.inject.Provider<PermissionObserver> permissionObserverProvider;
    private final javax.inject.Provider<ScreenMessagingManager> screenMessagingManagerProvider;
    private final javax.inject.Provider<ScreenStatePersistence> statePersistenceProvider;

    @Override
    public RideResultsViewModel get() {
        // The view model is created with no constructor arguments, and all dependencies arrive
        // afterwards through setters, so none of them is available while its constructor runs.
        RideResultsViewModel instance = newInstance();
        // Each of the ten fields is set from a fresh get on its source. If any source throws, the
        // partly filled instance is dropped and the exception propagates to the caller.
        ScreenViewModel_MembersInjector.injectAppEventTracker(instance, this.appEventTrackerProvider.get());
        ScreenViewModel_MembersInjector.injectBackendClient(instance, this.backendClientProvider.get());
        ScreenViewModel_MembersInjector.injectDestinationNavigationManager(instance, this.destinationNavigationManagerProvider.get());
        ScreenViewModel_MembersInjector.injectFileSystem(instance, this.fileSystemProvider.get());
        ScreenViewModel_MembersInjector.injectFirebaseEventTracker(instance, this.firebaseEventTrackerProvider.get());
        ScreenViewModel_MembersInjector.injectLogger(instance, this.loggerProvider.get());
        ScreenViewModel_MembersInjector.injectObjectMapper(instance, this.objectMapperProvider.get());
        ScreenViewModel_MembersInjector.injectPermissionObserver(instance, this.permissionObserverProvider.get());
        ScreenViewModel_MembersInjector.injectScreenMessagingManager(instance, this.screenMessagingManagerProvider.get());
        ScreenViewModel_MembersInjector.injectStatePersistence(instance, this.statePersistenceProvider.get());
        return instance;
    }

    /**
     * Private, so instances come only from create.
     */
    private RideResultsViewModel_Factory(javax.inject.Provider<AppEventTracker> provider, javax.inject.Provider<BackendClient> provider2, javax.inject.Provider<DestinationNavigationManager> provider3, javax.inject.Provider<FileSystem> provider4, javax.inject.Provider<FirebaseEventTracker> provider5, javax.inject.Provider<Logger> provider6, javax.inject.Provider<ObjectMapper> provider7, javax.inject.Provider<PermissionObserver> provider8, javax.inject.Provider<ScreenMessagingManager> provider9, javax.inject.Provider<ScreenStatePersistence> provider10) {
        this.appEventTrackerProvider = provider;
        this.backendClientProvider = provider2;
        this.destinationNavigationManagerProvider = provider3;
        this.fileSystemProvider = provider4;
        this.firebaseEventTrackerProvider = provider5;
        this.loggerProvider = provider6;
        this.objectMapperProvider = provider7;
        this.permissionObserverProvider = provider8;
        this.screenMessagingManagerProvider = provider9;
        this.statePersistenceProvider = provider10;
    }

    /**
     * Parameters map by position: provider through provider10 become appEventTracker through
     * statePersistence, in the alphabetical order of the fields.
     */
    public static RideResultsViewModel_Factory create(javax.inject.Provider<AppEventTracker> provider, javax.inject.Provider<BackendClient> provider2, javax.inject.Provider<DestinationNavigationManager> provider3, javax.inject.Provider<FileSystem> provider4, javax.inject.Provider<FirebaseEventTracker> provider5, javax.inject.Provider<Logger> provider6, javax.inject.Provider<ObjectMapper> provider7, javax.inject.Provider<PermissionObserver> provider8, javax.inject.Provider<ScreenMessagingManager> provider9, javax.inject.Provider<ScreenStatePersistence> provider10) {
        return new RideResultsViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10);
    }

    /**
     * Static, so callers can build a bare view model without a factory. The result has none of its
     * base fields set.
     */
    public static RideResultsViewModel newInstance() {
        return new RideResultsViewModel();
    }
}
