/*
 * Fills in the inherited ScreenViewModel dependencies of a RenterValidationWebViewModel. A caller
 * builds the injector once from ten providers through create, then calls injectMembers for each
 * instance. That method asks each provider for a value and hands it to the matching static helper
 * on ScreenViewModel_MembersInjector, which writes the field on the instance. The injector holds
 * only the providers and keeps no state about any instance.
 */
package dk.talromex.screens.renter_validation;

import javax.inject.Provider;

import dagger.MembersInjector;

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

import okio.FileSystem;

/**
 * Sets the ten base-class dependencies on a RenterValidationWebViewModel that is already built.
 * Construction does not happen here.
 */
public final class RenterValidationWebViewModel_MembersInjector implements MembersInjector<RenterValidationWebViewModel> {
    /**
     * The ten providers are stored as given and never null-checked; a null provider shows up as a
     * NullPointerException only when injectMembers calls get on it.
     */
    private final Provider<AppEventTracker> appEventTrackerProvider;
    private final Provider<BackendClient> backendClientProvider;
    private final Provider<DestinationNavigationManager> destinationNavigationManagerProvider;
    private final Provider<FileSystem> fileSystemProvider;
    private final Provider<FirebaseEventTracker> firebaseEventTrackerProvider;
    private final Provider<Logger> loggerProvider;
    private final Provider<ObjectMapper> objectMapperProvider;
    private final Provider<PermissionObserver> permissionObserverProvider;
    private final Provider<ScreenMessagingManager> screenMessagingManagerProvider;
    private final Provider<ScreenStatePersistence> statePersistenceProvider;

    /**
     * Parameters run in alphabetical order of dependency name, and create repeats that order. Each
     * parameter has a distinct type, so swapping two arguments fails to compile instead of wiring
     * the wrong object.
     */
    public RenterValidationWebViewModel_MembersInjector(Provider<AppEventTracker> appEventTrackerProvider, Provider<BackendClient> backendClientProvider, Provider<DestinationNavigationManager> destinationNavigationManagerProvider, Provider<FileSystem> fileSystemProvider, Provider<FirebaseEventTracker> firebaseEventTrackerProvider, Provider<Logger> loggerProvider, Provider<ObjectMapper> objectMapperProvider, Provider<PermissionObserver> permissionObserverProvider, Provider<ScreenMessagingManager> screenMessagingManagerProvider, Provider<ScreenStatePersistence> statePersistenceProvider) {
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
     * Only wraps the constructor and returns the result as the MembersInjector interface, so
     * callers do not depend on this concrete class; each call yields a new injector over the same
     * providers.
     */
    public static MembersInjector<RenterValidationWebViewModel> create(Provider<AppEventTracker> appEventTrackerProvider, Provider<BackendClient> backendClientProvider, Provider<DestinationNavigationManager> destinationNavigationManagerProvider, Provider<FileSystem> fileSystemProvider, Provider<FirebaseEventTracker> firebaseEventTrackerProvider, Provider<Logger> loggerProvider, Provider<ObjectMapper> objectMapperProvider, Provider<PermissionObserver> permissionObserverProvider, Provider<ScreenMessagingManager> screenMessagingManagerProvider, Provider<ScreenStatePersistence> statePersistenceProvider) {
        return new RenterValidationWebViewModel_MembersInjector(appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, fileSystemProvider, firebaseEventTrackerProvider, loggerProvider, objectMapperProvider, permissionObserverProvider, screenMessagingManagerProvider, statePersistenceProvider);
    }

    /**
     * Each call asks every provider again. Calling it twice reassigns all ten dependencies, with
     * whatever each provider returns the second time.
     */
    public void injectMembers(RenterValidationWebViewModel instance) {
        // Calls run top to bottom. If a provider throws, the fields set by earlier lines stay set
        // and the later ones keep whatever they held before, so the instance is left partly
        // injected.
        ScreenViewModel_MembersInjector.injectAppEventTracker(instance, this.appEventTrackerProvider.get());
        ScreenViewModel_MembersInjector.injectBackendClient(instance, this.backendClientProvider.get());
        ScreenViewModel_MembersInjector.injectDestinationNavigationManager(instance, this.destinationNavigationManagerProvider.get());
        ScreenViewModel_MembersInjector.injectFileSystem(instance, this.fileSystemProvider.get());
        ScreenViewModel_MembersInjector.injectFirebaseEventTracker(instance, this.firebaseEventTrackerProvider.get());
        ScreenViewModel_MembersInjector.injectLogger(instance, this.loggerProvider.get());
        // No line reads a field back, so the ten assignments do not depend on each other; their
        // order matters only when a provider throws.
        ScreenViewModel_MembersInjector.injectObjectMapper(instance, this.objectMapperProvider.get());
        ScreenViewModel_MembersInjector.injectPermissionObserver(instance, this.permissionObserverProvider.get());
        ScreenViewModel_MembersInjector.injectScreenMessagingManager(instance, this.screenMessagingManagerProvider.get());
        ScreenViewModel_MembersInjector.injectStatePersistence(instance, this.statePersistenceProvider.get());
    }
}
