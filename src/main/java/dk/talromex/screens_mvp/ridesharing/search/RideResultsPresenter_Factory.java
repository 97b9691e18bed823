package dk.talromex.screens_mvp.ridesharing.search;

import J9.a_2;

import W8.e_2;

import dk.talromex.backend.BackendClient;
import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

/**
 * Returns a new RideResultsPresenter per call. The navigation controller goes through the
 * constructor and the backend client is set after.
 */
public final class RideResultsPresenter_Factory implements e_2 {
  private final a_2<ActivityNavigationController> navigationControllerProvider;

  private final a_2<BackendClient> backendClientProvider;

  public RideResultsPresenter_Factory(
      a_2<ActivityNavigationController> navigationControllerProvider,
      a_2<BackendClient> backendClientProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
    this.backendClientProvider = backendClientProvider;
  }

  @Override
  public RideResultsPresenter get() {
    RideResultsPresenter instance = newInstance(navigationControllerProvider.get());
    // Runs after construction, so the RideResultsPresenter constructor cannot depend on the
    // backend client.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    return instance;
  }

  public static RideResultsPresenter_Factory create(
      a_2<ActivityNavigationController> navigationControllerProvider,
      a_2<BackendClient> backendClientProvider) {
    return new RideResultsPresenter_Factory(navigationControllerProvider, backendClientProvider);
  }

  /**
   * Leaves the backend client unset. Callers must inject it before use.
   */
  public static RideResultsPresenter newInstance(
      ActivityNavigationController navigationController) {
    return new RideResultsPresenter(navigationController);
  }
}
