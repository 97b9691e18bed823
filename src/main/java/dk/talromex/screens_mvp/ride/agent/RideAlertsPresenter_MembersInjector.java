/*
 * Fills the members of an existing RideAlertsPresenter; the only member here is the backend client
 * that ScreenPresenter declares.
 */
package dk.talromex.screens_mvp.ride.agent;

import javax.inject.Provider;

import dagger.MembersInjector;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class RideAlertsPresenter_MembersInjector implements MembersInjector<RideAlertsPresenter> {
  private final Provider<BackendClient> backendClientProvider;

  public RideAlertsPresenter_MembersInjector(Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  public static MembersInjector<RideAlertsPresenter> create(
      Provider<BackendClient> backendClientProvider) {
    return new RideAlertsPresenter_MembersInjector(backendClientProvider);
  }

  @Override
  public void injectMembers(RideAlertsPresenter instance) {
    // The provider is queried on each call, so every presenter gets whatever it returns at that
    // moment.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }
}
