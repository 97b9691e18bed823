/*
 * Sets the inherited backend client on an existing RentalAdKeylessBluetoothPresenter through the
 * shared ScreenPresenter_MembersInjector helper. The provider is asked again on each injectMembers
 * call.
 */
package dk.talromex.screens_mvp.rental_ad.keylessbluetooh;

import javax.inject.Provider;

import dagger.MembersInjector;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class RentalAdKeylessBluetoothPresenter_MembersInjector implements MembersInjector<RentalAdKeylessBluetoothPresenter> {
    private final Provider<BackendClient> backendClientProvider;

    public RentalAdKeylessBluetoothPresenter_MembersInjector(Provider<BackendClient> backendClientProvider) {
        this.backendClientProvider = backendClientProvider;
    }

    public static MembersInjector<RentalAdKeylessBluetoothPresenter> create(Provider<BackendClient> backendClientProvider) {
        return new RentalAdKeylessBluetoothPresenter_MembersInjector(backendClientProvider);
    }

    @Override
    public void injectMembers(RentalAdKeylessBluetoothPresenter rentalAdKeylessBluetoothPresenter) {
        // Constructor arguments are not touched here. Only the backend client field from the
        // screen presenter base is assigned.
        ScreenPresenter_MembersInjector.injectBackendClient(rentalAdKeylessBluetoothPresenter, this.backendClientProvider.get());
    }
}
