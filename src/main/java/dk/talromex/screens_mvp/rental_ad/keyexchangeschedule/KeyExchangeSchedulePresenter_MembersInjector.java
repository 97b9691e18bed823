/*
 * Sets the backend client on a KeyExchangeSchedulePresenter that already exists, using the shared
 * ScreenPresenter_MembersInjector helper. The provider is asked for a client on every
 * injectMembers call.
 */
package dk.talromex.screens_mvp.rental_ad.keyexchangeschedule;

import javax.inject.Provider;

import dagger.MembersInjector;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class KeyExchangeSchedulePresenter_MembersInjector implements MembersInjector<KeyExchangeSchedulePresenter> {
    private final Provider<BackendClient> backendClientProvider;

    public KeyExchangeSchedulePresenter_MembersInjector(Provider<BackendClient> backendClientProvider) {
        this.backendClientProvider = backendClientProvider;
    }

    public static MembersInjector<KeyExchangeSchedulePresenter> create(Provider<BackendClient> backendClientProvider) {
        return new KeyExchangeSchedulePresenter_MembersInjector(backendClientProvider);
    }

    @Override
    public void injectMembers(KeyExchangeSchedulePresenter keyExchangeSchedulePresenter) {
        // Only the inherited backend client is set here. Constructor arguments are covered by
        // KeyExchangeSchedulePresenter_Factory.
        ScreenPresenter_MembersInjector.injectBackendClient(keyExchangeSchedulePresenter, this.backendClientProvider.get());
    }
}
