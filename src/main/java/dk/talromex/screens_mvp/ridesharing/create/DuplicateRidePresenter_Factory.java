package dk.talromex.screens_mvp.ridesharing.create;

import J9.a_2;

import W8.e_2;

import dk.talromex.backend.BackendClient;
import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

/**
 * Builds a DuplicateRidePresenter from the navigation controller, then injects the backend client
 * into the constructed instance.
 */
public final class DuplicateRidePresenter_Factory implements e_2 {
  private final a_2<ActivityNavigationController> navigationControllerProvider;

  private final a_2<BackendClient> backendClientProvider;

  public DuplicateRidePresenter_Factory(
      a_2<ActivityNavigationController> navigationControllerProvider,
      a_2<BackendClient> backendClientProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
    this.backendClientProvider = backendClientProvider;
  }

  @Override
  public DuplicateRidePresenter get() {
    // Injection needs the instance, so the backend client is unset while DuplicateRidePresenter's
    // constructor runs.
    DuplicateRidePresenter instance = newInstance(navigationControllerProvider.get());
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    return instance;
  }

  public static DuplicateRidePresenter_Factory create(
      a_2<ActivityNavigationController> navigationControllerProvider,
      a_2<BackendClient> backendClientProvider) {
    return new DuplicateRidePresenter_Factory(navigationControllerProvider, backendClientProvider);
  }

  public static DuplicateRidePresenter newInstance(
      ActivityNavigationController navigationController) {
    return new DuplicateRidePresenter(navigationController);
  }
}
