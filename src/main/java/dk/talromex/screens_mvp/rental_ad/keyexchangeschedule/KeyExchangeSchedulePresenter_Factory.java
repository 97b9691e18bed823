/*
 * Creates KeyExchangeSchedulePresenter instances in two steps. get() first builds the presenter
 * through its constructor with a navigation controller. It then sets the inherited backend client
 * field through ScreenPresenter_MembersInjector. The constructor and create() only store the two
 * providers, and nothing is resolved until get().
 */
package dk.talromex.screens_mvp.rental_ad.keyexchangeschedule;

import javax.inject.Provider;

import dagger.internal.Factory;

import dk.talromex.backend.BackendClient;
import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class KeyExchangeSchedulePresenter_Factory implements Factory {
    private final Provider<BackendClient> backendClientProvider;
    private final Provider<ActivityNavigationController> navigationControllerProvider;

    public KeyExchangeSchedulePresenter_Factory(Provider<ActivityNavigationController> navigationControllerProvider, Provider<BackendClient> backendClientProvider) {
        this.navigationControllerProvider = navigationControllerProvider;
        this.backendClientProvider = backendClientProvider;
    }

    public static KeyExchangeSchedulePresenter_Factory create(Provider<ActivityNavigationController> navigationControllerProvider, Provider<BackendClient> backendClientProvider) {
        return new KeyExchangeSchedulePresenter_Factory(navigationControllerProvider, backendClientProvider);
    }

    /**
     * Passes only the constructor argument; the backend client stays unset here until get()
     * injects it.
     */
    public static KeyExchangeSchedulePresenter newInstance(ActivityNavigationController activityNavigationController) {
        return new KeyExchangeSchedulePresenter(activityNavigationController);
    }

    @Override
    public KeyExchangeSchedulePresenter get() {
        // The constructor runs before field injection, so the backend client is not yet set while
        // the presenter is being constructed. Each call builds a new presenter.
        KeyExchangeSchedulePresenter presenter = newInstance(this.navigationControllerProvider.get());
        ScreenPresenter_MembersInjector.injectBackendClient(presenter, this.backendClientProvider.get());
        return presenter;
    }
}
