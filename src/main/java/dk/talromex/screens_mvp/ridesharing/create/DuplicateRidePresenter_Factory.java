/*
 * Creates DuplicateRidePresenter instances. get() resolves the navigation controller, constructs a
 * new presenter with it, then sets the backend client through ScreenPresenter_MembersInjector
 * before returning. The constructor and the static create method only store the two providers.
 */
package dk.talromex.screens_mvp.ridesharing.create;

import javax.inject.Provider;

import dagger.internal.Factory;

import dk.talromex.backend.BackendClient;
import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class DuplicateRidePresenter_Factory implements Factory {
  private final Provider<ActivityNavigationController> navigationControllerProvider;

  private final Provider<BackendClient> backendClientProvider;

  public DuplicateRidePresenter_Factory(
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<BackendClient> backendClientProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
    this.backendClientProvider = backendClientProvider;
  }

  @Override
  public DuplicateRidePresenter get() {
    // Builds a new presenter on each get(); only the navigation controller goes to its
    // constructor.
    DuplicateRidePresenter instance = newInstance(navigationControllerProvider.get());
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    return instance;
  }

  public static DuplicateRidePresenter_Factory create(
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<BackendClient> backendClientProvider) {
    return new DuplicateRidePresenter_Factory(navigationControllerProvider, backendClientProvider);
  }

  /**
   * Builds without member injection, so the backend client is left for the caller to set.
   */
  public static DuplicateRidePresenter newInstance(
      ActivityNavigationController navigationController) {
    return new DuplicateRidePresenter(navigationController);
  }
}
