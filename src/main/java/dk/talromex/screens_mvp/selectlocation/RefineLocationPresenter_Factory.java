/*
 * Supplies RefineLocationPresenter instances. get() builds one with the no-argument constructor
 * and then sets its backend client through ScreenPresenter_MembersInjector, asking the provider
 * again on every call. The static create and newInstance methods are entry points for building the
 * factory or a bare presenter.
 */
package dk.talromex.screens_mvp.selectlocation;

import javax.inject.Provider;

import dagger.internal.Factory;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class RefineLocationPresenter_Factory implements Factory {
    private final Provider<BackendClient> backendClientProvider;

    public RefineLocationPresenter_Factory(Provider<BackendClient> provider) {
        this.backendClientProvider = provider;
    }

    @Override
    public RefineLocationPresenter get() {
        RefineLocationPresenter newInstance = newInstance();
        // The backend client arrives only here, after construction, so a presenter from
        // newInstance alone has none.
        ScreenPresenter_MembersInjector.injectBackendClient(newInstance, this.backendClientProvider.get());
        return newInstance;
    }

    public static RefineLocationPresenter_Factory create(Provider<BackendClient> provider) {
        return new RefineLocationPresenter_Factory(provider);
    }

    public static RefineLocationPresenter newInstance() {
        return new RefineLocationPresenter();
    }
}
