package dk.talromex.navigation;

import javax.inject.Provider;

import dagger.internal.Factory;

import dk.talromex.data.local.RentalSearchQueryStorage;
import dk.talromex.data.local.RideSearchQueryStorage;

/**
 * Dagger factory giving DestinationNavigationManager both the rental and the ride search query
 * storages.
 */
public final class DestinationNavigationManager_Factory implements Factory<DestinationNavigationManager> {
    private final Provider<RentalSearchQueryStorage> rentalSearchQueryStorageProvider;

    private final Provider<RideSearchQueryStorage> rideSearchQueryStorageProvider;

    /**
     * The two storage providers have distinct types, so their order cannot be swapped silently
     * without a compile error.
     */
    public DestinationNavigationManager_Factory(
            Provider<RentalSearchQueryStorage> rentalSearchQueryStorageProvider,
            Provider<RideSearchQueryStorage> rideSearchQueryStorageProvider) {
        this.rentalSearchQueryStorageProvider = rentalSearchQueryStorageProvider;
        this.rideSearchQueryStorageProvider = rideSearchQueryStorageProvider;
    }

    @java.lang.Override
    public DestinationNavigationManager get() {
        // Both storages are resolved eagerly on each call; whether they are shared depends on
        // their binding scopes.
        return newInstance(rentalSearchQueryStorageProvider.get(), rideSearchQueryStorageProvider.get());
    }

    public static DestinationNavigationManager_Factory create(
            Provider<RentalSearchQueryStorage> rentalSearchQueryStorageProvider,
            Provider<RideSearchQueryStorage> rideSearchQueryStorageProvider) {
        return new DestinationNavigationManager_Factory(rentalSearchQueryStorageProvider, rideSearchQueryStorageProvider);
    }

    /**
     * Static constructor path for components that pass resolved dependencies directly.
     */
    public static DestinationNavigationManager newInstance(
            RentalSearchQueryStorage rentalSearchQueryStorage,
            RideSearchQueryStorage rideSearchQueryStorage) {
        return new DestinationNavigationManager(rentalSearchQueryStorage, rideSearchQueryStorage);
    }
}
