/*
 * Sets the backend client on an already constructed RefineLocationPresenter by delegating to
 * ScreenPresenter_MembersInjector. The provider is asked on every injectMembers call, not once in
 * the constructor.
 */
package dk.talromex.screens_mvp.selectlocation;

import javax.inject.Provider;

import dagger.MembersInjector;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class RefineLocationPresenter_MembersInjector implements MembersInjector<RefineLocationPresenter> {
    private final Provider<BackendClient> backendClientProvider;

    public RefineLocationPresenter_MembersInjector(Provider<BackendClient> provider) {
        this.backendClientProvider = provider;
    }

    public static MembersInjector<RefineLocationPresenter> create(Provider<BackendClient> provider) {
        return new RefineLocationPresenter_MembersInjector(provider);
    }

    public void injectMembers(RefineLocationPresenter refineLocationPresenter) {
        ScreenPresenter_MembersInjector.injectBackendClient(refineLocationPresenter, this.backendClientProvider.get());
    }
}
