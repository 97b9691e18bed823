/*
 * Supplies a backend client to an existing RideSearchFilterPresenter. injectMembers takes a client
 * from the held provider and passes it to ScreenPresenter_MembersInjector.injectBackendClient, the
 * same step that RideSearchFilterPresenter_Factory.get performs.
 */
package dk.talromex.screens_mvp.ridesharing.search;

import javax.inject.Provider;

import dagger.MembersInjector;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class RideSearchFilterPresenter_MembersInjector implements MembersInjector<RideSearchFilterPresenter> {
  private final Provider<BackendClient> backendClientProvider;

  public RideSearchFilterPresenter_MembersInjector(Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  public static MembersInjector<RideSearchFilterPresenter> create(
      Provider<BackendClient> backendClientProvider) {
    return new RideSearchFilterPresenter_MembersInjector(backendClientProvider);
  }

  @Override
  public void injectMembers(RideSearchFilterPresenter instance) {
    // A new provider call is made for each injection.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }
}
