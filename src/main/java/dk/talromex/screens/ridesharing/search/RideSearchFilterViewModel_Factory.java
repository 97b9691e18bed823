/*
 * Produces RideSearchFilterViewModel objects on demand. create captures ten dependency sources,
 * and get builds an empty view model with newInstance, then pushes one freshly fetched value from
 * each source into its ScreenViewModel base fields. Each get returns a distinct instance and
 * triggers ten new source lookups, so how long a dependency lives depends on the sources passed
 * in, not on this factory.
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

public final class RideSearchFilterViewModel_Factory implements dagger.internal.Factory {
    /**
     * Assigned once in the constructor and never reassigned, so every get reads the same ten
     * sources.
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
    public RideSearchFilterViewModel get() {
        // No-argument construction, so the view model's own constructor cannot use any injected
        // dependency. Those are set only in the steps that follow.
        RideSearchFilterViewModel instance = newInstance();
        // Ten setter calls in the fields' alphabetical order. An exception from any source aborts
        // get before the instance is returned.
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
        // Returned only after all ten setters have run, so callers never receive a view model with
        // some base fields missing.
        return instance;
    }

    /**
     * Private; create is the only way in. Parameter order here must match the order create
     * forwards them in.
     */
    private RideSearchFilterViewModel_Factory(javax.inject.Provider<AppEventTracker> provider, javax.inject.Provider<BackendClient> provider2, javax.inject.Provider<DestinationNavigationManager> provider3, javax.inject.Provider<FileSystem> provider4, javax.inject.Provider<FirebaseEventTracker> provider5, javax.inject.Provider<Logger> provider6, javax.inject.Provider<ObjectMapper> provider7, javax.inject.Provider<PermissionObserver> provider8, javax.inject.Provider<ScreenMessagingManager> provider9, javax.inject.Provider<ScreenStatePersistence> provider10) {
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
     * Positional mapping: provider feeds appEventTrackerProvider and provider10 feeds
     * statePersistenceProvider, with the others in field order between them.
     */
    public static RideSearchFilterViewModel_Factory create(javax.inject.Provider<AppEventTracker> provider, javax.inject.Provider<BackendClient> provider2, javax.inject.Provider<DestinationNavigationManager> provider3, javax.inject.Provider<FileSystem> provider4, javax.inject.Provider<FirebaseEventTracker> provider5, javax.inject.Provider<Logger> provider6, javax.inject.Provider<ObjectMapper> provider7, javax.inject.Provider<PermissionObserver> provider8, javax.inject.Provider<ScreenMessagingManager> provider9, javax.inject.Provider<ScreenStatePersistence> provider10) {
        return new RideSearchFilterViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10);
    }

    /**
     * Returns a view model with no base fields set. Only get fills them in.
     */
    public static RideSearchFilterViewModel newInstance() {
        return new RideSearchFilterViewModel();
    }
}
