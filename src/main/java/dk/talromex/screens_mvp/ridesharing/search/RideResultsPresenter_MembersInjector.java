package dk.talromex.screens_mvp.ridesharing.search;

import J9.a_2;

import K8.b_2;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

/**
 * Used for a RideResultsPresenter built elsewhere. Only the backend client is set here.
 */
public final class RideResultsPresenter_MembersInjector implements b_2<RideResultsPresenter> {
  private final a_2<BackendClient> backendClientProvider;

  public RideResultsPresenter_MembersInjector(a_2<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  public static b_2<RideResultsPresenter> create(
      a_2<BackendClient> backendClientProvider) {
    return new RideResultsPresenter_MembersInjector(backendClientProvider);
  }

  @Override
  public void injectMembers(RideResultsPresenter instance) {
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }
}
