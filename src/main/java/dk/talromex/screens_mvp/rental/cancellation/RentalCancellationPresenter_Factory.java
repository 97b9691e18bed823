/*
 * Builds RentalCancellationPresenter instances from two providers. The navigation controller goes
 * into the constructor, and the backend client is set afterwards through
 * ScreenPresenter_MembersInjector. Each get() constructs a new presenter and reads both providers
 * once per call.
 */
package dk.talromex.screens_mvp.rental.cancellation;

import javax.inject.Provider;

import dagger.internal.Factory;

import dk.talromex.backend.BackendClient;
import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class RentalCancellationPresenter_Factory implements Factory<RentalCancellationPresenter> {
  private final Provider<ActivityNavigationController> navigationControllerProvider;

  private final Provider<BackendClient> backendClientProvider;

  public RentalCancellationPresenter_Factory(
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<BackendClient> backendClientProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
    this.backendClientProvider = backendClientProvider;
  }

  @Override
  public RentalCancellationPresenter get() {
    // Constructor injection comes first because the backend client can only be set on an object
    // that already exists, so the two steps cannot be swapped.
    RentalCancellationPresenter instance = newInstance(navigationControllerProvider.get());
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    return instance;
  }

  public static RentalCancellationPresenter_Factory create(
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<BackendClient> backendClientProvider) {
    return new RentalCancellationPresenter_Factory(navigationControllerProvider, backendClientProvider);
  }

  /**
   * Constructs without the backend client, so callers using this directly must set that member
   * themselves.
   */
  public static RentalCancellationPresenter newInstance(
      ActivityNavigationController navigationController) {
    return new RentalCancellationPresenter(navigationController);
  }
}
