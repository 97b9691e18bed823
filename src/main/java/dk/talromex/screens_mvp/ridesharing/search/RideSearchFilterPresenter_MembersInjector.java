package dk.talromex.screens_mvp.ridesharing.search;

import J9.a_2;

import K8.b_2;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

/**
 * Sets the backend client on a RideSearchFilterPresenter built elsewhere. The provider is read
 * again on every call.
 */
public final class RideSearchFilterPresenter_MembersInjector implements b_2<RideSearchFilterPresenter> {
  private final a_2<BackendClient> backendClientProvider;

  public RideSearchFilterPresenter_MembersInjector(a_2<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  public static b_2<RideSearchFilterPresenter> create(
      a_2<BackendClient> backendClientProvider) {
    return new RideSearchFilterPresenter_MembersInjector(backendClientProvider);
  }

  @Override
  public void injectMembers(RideSearchFilterPresenter instance) {
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }
}
