/*
 * Fills the ten ScreenViewModel dependencies of a RentalContractCarInteriorViewModel that other
 * code has already constructed. create() or the public constructor stores one
 * javax.inject.Provider per dependency. Each injectMembers() call reads those providers and passes
 * the values to the static setters on ScreenViewModel_MembersInjector. Both the parameters and the
 * setter calls follow the alphabetical order of the dependency type names, from AppEventTracker to
 * ScreenStatePersistence.
 */
package dk.talromex.screens.rental_contract.universal.steps.car_interior;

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
 * Sets the same ten fields that the factory's get() sets, but on an instance built elsewhere.
 */
public final class RentalContractCarInteriorViewModel_MembersInjector implements MembersInjector<RentalContractCarInteriorViewModel> {
    /**
     * Held for the injector's whole life. Neither the constructor nor create() calls get() on any
     * of them, so the providers are first read inside injectMembers().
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
     * Providers are taken in this order: app event tracker, backend client, navigation manager,
     * file system, event tracker, logger, object mapper, permission observer, messaging manager,
     * state persistence. create() keeps the same order.
     */
    public RentalContractCarInteriorViewModel_MembersInjector(Provider<AppEventTracker> provider, Provider<BackendClient> provider2, Provider<DestinationNavigationManager> provider3, Provider<FileSystem> provider4, Provider<FirebaseEventTracker> provider5, Provider<Logger> provider6, Provider<ObjectMapper> provider7, Provider<PermissionObserver> provider8, Provider<ScreenMessagingManager> provider9, Provider<ScreenStatePersistence> provider10) {
        // Each of the ten parameters has a distinct type, so passing two providers in swapped
        // positions fails to type-check instead of mixing up fields.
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
     * Each call queries every provider once and overwrites all ten fields. Calling it twice
     * replaces the earlier values.
     */
    public void injectMembers(RentalContractCarInteriorViewModel rentalContractCarInteriorViewModel) {
        // If a provider throws, the setters that already ran keep their new values and the
        // remaining fields keep what they held before. For example, a throw from the logger
        // provider leaves the first five fields replaced and the logger and the last four
        // untouched.
        ScreenViewModel_MembersInjector.injectAppEventTracker(rentalContractCarInteriorViewModel, this.appEventTrackerProvider.get());
        ScreenViewModel_MembersInjector.injectBackendClient(rentalContractCarInteriorViewModel, this.backendClientProvider.get());
        ScreenViewModel_MembersInjector.injectDestinationNavigationManager(rentalContractCarInteriorViewModel, this.destinationNavigationManagerProvider.get());
        ScreenViewModel_MembersInjector.injectFileSystem(rentalContractCarInteriorViewModel, this.fileSystemProvider.get());
        ScreenViewModel_MembersInjector.injectFirebaseEventTracker(rentalContractCarInteriorViewModel, this.firebaseEventTrackerProvider.get());
        ScreenViewModel_MembersInjector.injectLogger(rentalContractCarInteriorViewModel, this.loggerProvider.get());
        ScreenViewModel_MembersInjector.injectObjectMapper(rentalContractCarInteriorViewModel, this.objectMapperProvider.get());
        ScreenViewModel_MembersInjector.injectPermissionObserver(rentalContractCarInteriorViewModel, this.permissionObserverProvider.get());
        ScreenViewModel_MembersInjector.injectScreenMessagingManager(rentalContractCarInteriorViewModel, this.screenMessagingManagerProvider.get());
        // The injector keeps no reference to any view model it has filled. Passing a different
        // view model later re-reads all ten providers.
        ScreenViewModel_MembersInjector.injectStatePersistence(rentalContractCarInteriorViewModel, this.statePersistenceProvider.get());
    }

    /**
     * Declares the MembersInjector interface as its return type, so callers depend only on
     * injectMembers() and not on this class.
     */
    public static MembersInjector<RentalContractCarInteriorViewModel> create(Provider<AppEventTracker> provider, Provider<BackendClient> provider2, Provider<DestinationNavigationManager> provider3, Provider<FileSystem> provider4, Provider<FirebaseEventTracker> provider5, Provider<Logger> provider6, Provider<ObjectMapper> provider7, Provider<PermissionObserver> provider8, Provider<ScreenMessagingManager> provider9, Provider<ScreenStatePersistence> provider10) {
        return new RentalContractCarInteriorViewModel_MembersInjector(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10);
    }
}
