/*
 * Builds RideAlertsPresenter instances for the injection graph. get() constructs the presenter
 * with a navigation controller from its provider, then sets the backend client it inherits from
 * ScreenPresenter. create wraps the two providers in a factory. newInstance does constructor
 * injection only and leaves the backend client unset.
 */
package dk.talromex.screens_mvp.ride.agent;

import javax.inject.Provider;

import dagger.internal.Factory;

import dk.talromex.backend.BackendClient;
import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class RideAlertsPresenter_Factory implements Factory {
  private final Provider<ActivityNavigationController> navigationControllerProvider;

  private final Provider<BackendClient> backendClientProvider;

  public RideAlertsPresenter_Factory(Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<BackendClient> backendClientProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
    this.backendClientProvider = backendClientProvider;
  }

  @Override
  public RideAlertsPresenter get() {
    // A new presenter per call; the navigation controller provider is asked again each time.
    RideAlertsPresenter instance = newInstance(navigationControllerProvider.get());
    // Set after construction, so the presenter's constructor cannot use the backend client.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    return instance;
  }

  public static RideAlertsPresenter_Factory create(
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<BackendClient> backendClientProvider) {
    return new RideAlertsPresenter_Factory(navigationControllerProvider, backendClientProvider);
  }

  public static RideAlertsPresenter newInstance(ActivityNavigationController navigationController) {
    return new RideAlertsPresenter(navigationController);
  }
}
