package dk.talromex.screens_mvp.ridesharing.create;

import J9.a_2;

import K8.b_2;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

/**
 * Sets the backend client on an already constructed DuplicateRideDetailsPresenter. This is the
 * same step the factory's get() performs after construction.
 */
public final class DuplicateRideDetailsPresenter_MembersInjector implements b_2<DuplicateRideDetailsPresenter> {
  private final a_2<BackendClient> backendClientProvider;

  public DuplicateRideDetailsPresenter_MembersInjector(
      a_2<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  public static b_2<DuplicateRideDetailsPresenter> create(
      a_2<BackendClient> backendClientProvider) {
    return new DuplicateRideDetailsPresenter_MembersInjector(backendClientProvider);
  }

  @Override
  public void injectMembers(DuplicateRideDetailsPresenter instance) {
    // Delegates to the shared ScreenPresenter injector rather than setting anything itself.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }
}
