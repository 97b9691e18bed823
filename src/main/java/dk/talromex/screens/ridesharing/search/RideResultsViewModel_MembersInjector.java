/*
 * Fills the ScreenViewModel base fields of an already constructed RideResultsViewModel. create
 * captures ten sources, and injectMembers asks each one for a value and hands it to the matching
 * ScreenViewModel_MembersInjector setter. It mirrors the sequence in
 * RideResultsViewModel_Factory.get but leaves construction to the caller.
 */
package dk.talromex.screens.ridesharing.search;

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

public final class RideResultsViewModel_MembersInjector implements MembersInjector<RideResultsViewModel> {
    /**
     * Sources are held rather than values, so each injectMembers call fetches current values
     * instead of reusing ones from an earlier call.
     */
    private final javax.inject.Provider<AppEventTracker> appEventTrackerProvider;
    private final javax.inject.Provider<BackendClient> backendClientProvider;
    private final javax.inject.Provider<DestinationNavigationManager> destinationNavigationManagerProvider;
    private final javax.inject.Provider<okio.FileSystem> fileSystemProvider;
    private final javax.inject.Provider<FirebaseEventTracker> firebaseEventTrackerProvider;
    private final javax.inject.Provider<Logger> loggerProvider;
    private final javax.inject.Provider<ObjectMapper> objectMapperProvider;
    private final javax.inject.Provider<PermissionObserver> permissionObserverProvider;
    private final javax.inject.Provider<ScreenMessagingManager> screenMessagingManagerProvider;
    private final javax.inject.Provider<ScreenStatePersistence> statePersistenceProvider;

    /**
     * Private, so instances come from create, which returns them typed as b_2 so that callers see
     * only that interface.
     */
    private RideResultsViewModel_MembersInjector(javax.inject.Provider<AppEventTracker> provider, javax.inject.Provider<BackendClient> provider2, javax.inject.Provider<DestinationNavigationManager> provider3, javax.inject.Provider<okio.FileSystem> provider4, javax.inject.Provider<FirebaseEventTracker> provider5, javax.inject.Provider<Logger> provider6, javax.inject.Provider<ObjectMapper> provider7, javax.inject.Provider<PermissionObserver> provider8, javax.inject.Provider<ScreenMessagingManager> provider9, javax.inject.Provider<ScreenStatePersistence> provider10) {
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
     * Arguments are assigned by position: provider through provider10 match the fields from
     * appEventTrackerProvider to statePersistenceProvider in declaration order.
     */
    public static MembersInjector<RideResultsViewModel> create(javax.inject.Provider<AppEventTracker> provider, javax.inject.Provider<BackendClient> provider2, javax.inject.Provider<DestinationNavigationManager> provider3, javax.inject.Provider<okio.FileSystem> provider4, javax.inject.Provider<FirebaseEventTracker> provider5, javax.inject.Provider<Logger> provider6, javax.inject.Provider<ObjectMapper> provider7, javax.inject.Provider<PermissionObserver> provider8, javax.inject.Provider<ScreenMessagingManager> provider9, javax.inject.Provider<ScreenStatePersistence> provider10) {
        return new RideResultsViewModel_MembersInjector(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10);
    }

    /**
     * Every call fetches fresh values from all ten sources and passes them to all ten setters
     * again, including when the same view model was injected before.
     */
    public void injectMembers(RideResultsViewModel rideResultsViewModel) {
        // Setters run in the same alphabetical order as the fields. If a source throws, the
        // setters after it are not called for this view model.
        ScreenViewModel_MembersInjector.injectAppEventTracker(rideResultsViewModel, this.appEventTrackerProvider.get());
        ScreenViewModel_MembersInjector.injectBackendClient(rideResultsViewModel, this.backendClientProvider.get());
        ScreenViewModel_MembersInjector.injectDestinationNavigationManager(rideResultsViewModel, this.destinationNavigationManagerProvider.get());
        ScreenViewModel_MembersInjector.injectFileSystem(rideResultsViewModel, this.fileSystemProvider.get());
        ScreenViewModel_MembersInjector.injectFirebaseEventTracker(rideResultsViewModel, this.firebaseEventTrackerProvider.get());
        ScreenViewModel_MembersInjector.injectLogger(rideResultsViewModel, this.loggerProvider.get());
        ScreenViewModel_MembersInjector.injectObjectMapper(rideResultsViewModel, this.objectMapperProvider.get());
        ScreenViewModel_MembersInjector.injectPermissionObserver(rideResultsViewModel, this.permissionObserverProvider.get());
        ScreenViewModel_MembersInjector.injectScreenMessagingManager(rideResultsViewModel, this.screenMessagingManagerProvider.get());
        // Once this last setter returns, every base field has been handed a value from its source.
        ScreenViewModel_MembersInjector.injectStatePersistence(rideResultsViewModel, this.statePersistenceProvider.get());
    }
}
