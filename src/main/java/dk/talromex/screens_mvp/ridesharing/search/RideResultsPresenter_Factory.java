/*
 * Creates a new RideResultsPresenter on each get(). The navigation controller goes to the
 * constructor, and then the backend client is set through the shared ScreenPresenter setter.
 * create wraps the two providers, and newInstance performs only the constructor step.
 */
package dk.talromex.screens_mvp.ridesharing.search;

import javax.inject.Provider;

import dagger.internal.Factory;

import dk.talromex.backend.BackendClient;
import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class RideResultsPresenter_Factory implements Factory {
  private final Provider<ActivityNavigationController> navigationControllerProvider;

  private final Provider<BackendClient> backendClientProvider;

  public RideResultsPresenter_Factory(
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<BackendClient> backendClientProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
    this.backendClientProvider = backendClientProvider;
  }

  @Override
  public RideResultsPresenter get() {
    RideResultsPresenter instance = newInstance(navigationControllerProvider.get());
    // The backend client has to be set after construction because it is not a constructor
    // parameter.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    return instance;
  }

  public static RideResultsPresenter_Factory create(
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<BackendClient> backendClientProvider) {
    return new RideResultsPresenter_Factory(navigationControllerProvider, backendClientProvider);
  }

  /**
   * Returns a presenter whose backend client is still unset. Inject it with
   * RideResultsPresenter_MembersInjector or use get() instead.
   */
  public static RideResultsPresenter newInstance(
      ActivityNavigationController navigationController) {
    return new RideResultsPresenter(navigationController);
  }
}
