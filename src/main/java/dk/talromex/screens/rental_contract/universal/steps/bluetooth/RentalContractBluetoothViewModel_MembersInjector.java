/*
 * Writes the ten dependencies declared on ScreenViewModel into an existing
 * RentalContractBluetoothViewModel, using the helpers of ScreenViewModel_MembersInjector. It does
 * not construct anything and does not touch the two constructor dependencies. It is for an
 * instance that was built elsewhere, for example through
 * RentalContractBluetoothViewModel_Factory.newInstance. Every injectMembers call asks each
 * provider for a current value.
 */
package dk.talromex.screens.rental_contract.universal.steps.bluetooth;

import dagger.internal.Provider;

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

import dagger.MembersInjector;

/**
 * Its field set matches the last ten providers of RentalContractBluetoothViewModel_Factory, and
 * the order of its injection calls matches the order in that factory's get().
 */
public final class RentalContractBluetoothViewModel_MembersInjector implements MembersInjector<RentalContractBluetoothViewModel> {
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
     * The assignment is positional, and create() must keep this order, because all the parameters
     * are Providers whose type arguments alone distinguish them.
     */
    private RentalContractBluetoothViewModel_MembersInjector(Provider<AppEventTracker> appEventTracker, Provider<BackendClient> backendClient, Provider<DestinationNavigationManager> destinationNavigationManager, Provider<FileSystem> fileSystem, Provider<FirebaseEventTracker> firebaseEventTracker, Provider<Logger> logger, Provider<ObjectMapper> objectMapper, Provider<PermissionObserver> permissionObserver, Provider<ScreenMessagingManager> screenMessagingManager, Provider<ScreenStatePersistence> statePersistence) {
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
     * The public factory method, since the constructor is private; each call wraps the given
     * providers in a new injector.
     */
    public static MembersInjector<RentalContractBluetoothViewModel> create(Provider<AppEventTracker> appEventTracker, Provider<BackendClient> backendClient, Provider<DestinationNavigationManager> destinationNavigationManager, Provider<FileSystem> fileSystem, Provider<FirebaseEventTracker> firebaseEventTracker, Provider<Logger> logger, Provider<ObjectMapper> objectMapper, Provider<PermissionObserver> permissionObserver, Provider<ScreenMessagingManager> screenMessagingManager, Provider<ScreenStatePersistence> statePersistence) {
        return new RentalContractBluetoothViewModel_MembersInjector(appEventTracker, backendClient, destinationNavigationManager, fileSystem, firebaseEventTracker, logger, objectMapper, permissionObserver, screenMessagingManager, statePersistence);
    }

    /**
     * Overwrites any values already in these ten fields, so calling it on a view model that was
     * already injected replaces its dependencies with fresh provider values.
     */
    @Override
    public void injectMembers(RentalContractBluetoothViewModel instance) {
        ScreenViewModel_MembersInjector.injectAppEventTracker(instance, this.appEventTrackerProvider.get());
        ScreenViewModel_MembersInjector.injectBackendClient(instance, this.backendClientProvider.get());
        ScreenViewModel_MembersInjector.injectDestinationNavigationManager(instance, this.destinationNavigationManagerProvider.get());
        ScreenViewModel_MembersInjector.injectFileSystem(instance, this.fileSystemProvider.get());
        ScreenViewModel_MembersInjector.injectFirebaseEventTracker(instance, this.firebaseEventTrackerProvider.get());
        ScreenViewModel_MembersInjector.injectLogger(instance, this.loggerProvider.get());
        ScreenViewModel_MembersInjector.injectObjectMapper(instance, this.objectMapperProvider.get());
        ScreenViewModel_MembersInjector.injectPermissionObserver(instance, this.permissionObserverProvider.get());
        ScreenViewModel_MembersInjector.injectScreenMessagingManager(instance, this.screenMessagingManagerProvider.get());
        // State persistence is written last; none of these writes depends on another, so the order
        // matters only for matching the factory's sequence.
        ScreenViewModel_MembersInjector.injectStatePersistence(instance, this.statePersistenceProvider.get());
    }
}
