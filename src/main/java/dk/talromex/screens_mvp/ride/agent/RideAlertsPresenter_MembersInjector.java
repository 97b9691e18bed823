package dk.talromex.screens_mvp.ride.agent;

import J9.a_2;

import K8.b_2;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

/**
 * Sets only backendClient on an existing presenter, matching the member step in the factory's
 * get().
 */
public final class RideAlertsPresenter_MembersInjector implements b_2<RideAlertsPresenter> {
  private final a_2<BackendClient> backendClientProvider;

  public RideAlertsPresenter_MembersInjector(a_2<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  public static b_2<RideAlertsPresenter> create(
      a_2<BackendClient> backendClientProvider) {
    return new RideAlertsPresenter_MembersInjector(backendClientProvider);
  }

  @Override
  public void injectMembers(RideAlertsPresenter instance) {
    // The provider is queried on each call; nothing is cached here.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }
}
