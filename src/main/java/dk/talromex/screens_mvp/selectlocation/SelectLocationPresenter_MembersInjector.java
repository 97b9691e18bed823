/*
 * Sets the backend client on an existing SelectLocationPresenter by delegating to
 * ScreenPresenter_MembersInjector. The constructor dependencies are supplied elsewhere, by
 * SelectLocationPresenter_Factory, and the provider is asked on each injectMembers call.
 */
package dk.talromex.screens_mvp.selectlocation;

import javax.inject.Provider;

import dagger.MembersInjector;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class SelectLocationPresenter_MembersInjector implements MembersInjector<SelectLocationPresenter> {
    private final Provider<BackendClient> backendClientProvider;

    public SelectLocationPresenter_MembersInjector(Provider<BackendClient> provider) {
        this.backendClientProvider = provider;
    }

    public static MembersInjector<SelectLocationPresenter> create(Provider<BackendClient> provider) {
        return new SelectLocationPresenter_MembersInjector(provider);
    }

    public void injectMembers(SelectLocationPresenter selectLocationPresenter) {
        ScreenPresenter_MembersInjector.injectBackendClient(selectLocationPresenter, this.backendClientProvider.get());
    }
}
