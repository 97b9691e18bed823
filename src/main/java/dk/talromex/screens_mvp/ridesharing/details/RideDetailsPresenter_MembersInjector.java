package dk.talromex.screens_mvp.ridesharing.details;

import J9.a_2;

import K8.b_2;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

/**
 * Used for a RideDetailsPresenter built elsewhere. Only the backend client is set, not the three
 * constructor dependencies.
 */
public final class RideDetailsPresenter_MembersInjector implements b_2<RideDetailsPresenter> {
  private final a_2<BackendClient> backendClientProvider;

  public RideDetailsPresenter_MembersInjector(a_2<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  public static b_2<RideDetailsPresenter> create(
      a_2<BackendClient> backendClientProvider) {
    return new RideDetailsPresenter_MembersInjector(backendClientProvider);
  }

  @Override
  public void injectMembers(RideDetailsPresenter instance) {
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }
}
