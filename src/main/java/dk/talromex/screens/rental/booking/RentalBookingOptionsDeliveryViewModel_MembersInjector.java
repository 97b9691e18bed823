/*
 * Fills the inherited ScreenViewModel dependencies of a RentalBookingOptionsDeliveryViewModel that
 * already exists. injectMembers reads each provider once and hands the value to the matching
 * static setter on ScreenViewModel_MembersInjector. The providers are fixed at construction, and
 * create is only a thin wrapper over the public constructor. Calling injectMembers again re-reads
 * every provider and passes the new values to the setters.
 */
package dk.talromex.screens.rental.booking;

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
 * Sets the ten inherited ScreenViewModel fields on an existing instance. It matches the factory's
 * get() but does not construct anything.
 */
public final class RentalBookingOptionsDeliveryViewModel_MembersInjector implements MembersInjector<RentalBookingOptionsDeliveryViewModel> {
    /**
     * Fields are ordered alphabetically by type, and the constructor's positional parameters
     * follow that same order.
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

    @Override
    public void injectMembers(RentalBookingOptionsDeliveryViewModel rentalBookingOptionsDeliveryViewModel) {
        // Setters run in the same alphabetical order, and each calls get on its provider at this
        // point, so a provider that yields new objects gives each view model its own instances.
        ScreenViewModel_MembersInjector.injectAppEventTracker(rentalBookingOptionsDeliveryViewModel, this.appEventTrackerProvider.get());
        ScreenViewModel_MembersInjector.injectBackendClient(rentalBookingOptionsDeliveryViewModel, this.backendClientProvider.get());
        ScreenViewModel_MembersInjector.injectDestinationNavigationManager(rentalBookingOptionsDeliveryViewModel, this.destinationNavigationManagerProvider.get());
        ScreenViewModel_MembersInjector.injectFileSystem(rentalBookingOptionsDeliveryViewModel, this.fileSystemProvider.get());
        ScreenViewModel_MembersInjector.injectFirebaseEventTracker(rentalBookingOptionsDeliveryViewModel, this.firebaseEventTrackerProvider.get());
        ScreenViewModel_MembersInjector.injectLogger(rentalBookingOptionsDeliveryViewModel, this.loggerProvider.get());
        ScreenViewModel_MembersInjector.injectObjectMapper(rentalBookingOptionsDeliveryViewModel, this.objectMapperProvider.get());
        ScreenViewModel_MembersInjector.injectPermissionObserver(rentalBookingOptionsDeliveryViewModel, this.permissionObserverProvider.get());
        ScreenViewModel_MembersInjector.injectScreenMessagingManager(rentalBookingOptionsDeliveryViewModel, this.screenMessagingManagerProvider.get());
        ScreenViewModel_MembersInjector.injectStatePersistence(rentalBookingOptionsDeliveryViewModel, this.statePersistenceProvider.get());
    }

    /**
     * Parameters map by position, so provider4, for example, must be the FileSystem provider;
     * because all ten types differ, a misordered call fails to compile.
     */
    public RentalBookingOptionsDeliveryViewModel_MembersInjector(Provider<AppEventTracker> provider, Provider<BackendClient> provider2, Provider<DestinationNavigationManager> provider3, Provider<FileSystem> provider4, Provider<FirebaseEventTracker> provider5, Provider<Logger> provider6, Provider<ObjectMapper> provider7, Provider<PermissionObserver> provider8, Provider<ScreenMessagingManager> provider9, Provider<ScreenStatePersistence> provider10) {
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
     * Returns the injector typed as a MembersInjector; it only forwards the ten providers, in
     * order, to the constructor.
     */
    public static MembersInjector<RentalBookingOptionsDeliveryViewModel> create(Provider<AppEventTracker> provider, Provider<BackendClient> provider2, Provider<DestinationNavigationManager> provider3, Provider<FileSystem> provider4, Provider<FirebaseEventTracker> provider5, Provider<Logger> provider6, Provider<ObjectMapper> provider7, Provider<PermissionObserver> provider8, Provider<ScreenMessagingManager> provider9, Provider<ScreenStatePersistence> provider10) {
        return new RentalBookingOptionsDeliveryViewModel_MembersInjector(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10);
    }
}
