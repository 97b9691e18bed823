/*
 * Builds a RentalContractBluetoothViewModel in two stages. First the constructor receives the
 * RentalContractNavigationManager and the CloudBoxxBleManager. Then ten dependencies declared on
 * ScreenViewModel are written in through the helpers of ScreenViewModel_MembersInjector. Because
 * those ten are set only after construction, the view model's constructor cannot use them. This
 * factory holds providers only and pulls fresh values on every get(), so each call yields a new
 * view model.
 */
package dk.talromex.screens.rental_contract.universal.steps.bluetooth;

import dagger.internal.Provider;

import okio.FileSystem;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.navigation.RentalContractNavigationManager;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.screens.ScreenStatePersistence;
import dk.talromex.screens.ScreenViewModel_MembersInjector;
import dk.talromex.utils.AppEventTracker;
import dk.talromex.utils.FirebaseEventTracker;
import dk.talromex.utils.bluetooth.cloudboxx.CloudBoxxBleManager;
import dk.talromex.utils.permissions.PermissionObserver;

/**
 * Implements Provider, so the injection graph can treat this factory like any other source of a
 * RentalContractBluetoothViewModel.
 */
public final class RentalContractBluetoothViewModel_Factory implements Provider<RentalContractBluetoothViewModel> {
    private final Provider<AppEventTracker> appEventTrackerProvider;
    private final Provider<BackendClient> backendClientProvider;
    private final Provider<CloudBoxxBleManager> cloudBoxxBleManagerProvider;
    private final Provider<DestinationNavigationManager> destinationNavigationManagerProvider;
    private final Provider<FileSystem> fileSystemProvider;
    private final Provider<FirebaseEventTracker> firebaseEventTrackerProvider;
    private final Provider<Logger> loggerProvider;
    private final Provider<ObjectMapper> objectMapperProvider;
    private final Provider<PermissionObserver> permissionObserverProvider;
    private final Provider<RentalContractNavigationManager> rentalContractNavigationManagerProvider;
    private final Provider<ScreenMessagingManager> screenMessagingManagerProvider;
    private final Provider<ScreenStatePersistence> statePersistenceProvider;

    /**
     * The first two parameters are the constructor dependencies and the remaining ten are the
     * base-class field dependencies. create() passes them in this same order.
     */
    private RentalContractBluetoothViewModel_Factory(Provider<RentalContractNavigationManager> rentalContractNavigationManager, Provider<CloudBoxxBleManager> cloudBoxxBleManagerProvider, Provider<AppEventTracker> appEventTracker, Provider<BackendClient> backendClient, Provider<DestinationNavigationManager> destinationNavigationManager, Provider<FileSystem> fileSystem, Provider<FirebaseEventTracker> firebaseEventTracker, Provider<Logger> logger, Provider<ObjectMapper> objectMapper, Provider<PermissionObserver> permissionObserver, Provider<ScreenMessagingManager> screenMessagingManager, Provider<ScreenStatePersistence> statePersistence) {
        this.rentalContractNavigationManagerProvider = rentalContractNavigationManager;
        this.cloudBoxxBleManagerProvider = cloudBoxxBleManagerProvider;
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

    @Override
    public RentalContractBluetoothViewModel get() {
        // Construction comes first: the two constructor arguments are fetched and passed through
        // newInstance, so get() and direct callers share a single construction path.
        RentalContractBluetoothViewModel instance = newInstance(this.rentalContractNavigationManagerProvider.get(), this.cloudBoxxBleManagerProvider.get());
        // These ten writes repeat, in the same order, what
        // RentalContractBluetoothViewModel_MembersInjector.injectMembers does. A dependency added
        // to ScreenViewModel has to appear in both places.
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
        // The instance is returned only after every field has been set, so callers never see a
        // view model whose base-class fields are still unset.
        return instance;
    }

    /**
     * The public entry point, since the constructor is private; it returns a new factory on every
     * call rather than a shared one.
     */
    public static RentalContractBluetoothViewModel_Factory create(
      Provider<RentalContractNavigationManager> rentalContractNavigationManager,
      Provider<CloudBoxxBleManager> cloudBoxxBleManagerProvider,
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
        return new RentalContractBluetoothViewModel_Factory(rentalContractNavigationManager, cloudBoxxBleManagerProvider, appEventTracker, backendClient, destinationNavigationManager, fileSystem, firebaseEventTracker, logger, objectMapper, permissionObserver, screenMessagingManager, statePersistence);
    }

    /**
     * Creates the view model with only its constructor arguments. A caller using this directly
     * must still inject the ScreenViewModel fields, for example through
     * RentalContractBluetoothViewModel_MembersInjector.
     */
    public static RentalContractBluetoothViewModel newInstance(RentalContractNavigationManager rentalContractNavigationManager, CloudBoxxBleManager cloudBoxxBleManager) {
        return new RentalContractBluetoothViewModel(rentalContractNavigationManager, cloudBoxxBleManager);
    }
}
