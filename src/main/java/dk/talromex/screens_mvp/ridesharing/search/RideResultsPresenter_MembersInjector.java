/*
 * Supplies a backend client to an existing RideResultsPresenter. injectMembers takes a client from
 * the provider and passes it to ScreenPresenter_MembersInjector.injectBackendClient; the
 * navigation controller is not touched.
 */
package dk.talromex.screens_mvp.ridesharing.search;

import javax.inject.Provider;

import dagger.MembersInjector;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class RideResultsPresenter_MembersInjector implements MembersInjector<RideResultsPresenter> {
  private final Provider<BackendClient> backendClientProvider;

  public RideResultsPresenter_MembersInjector(Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  public static MembersInjector<RideResultsPresenter> create(
      Provider<BackendClient> backendClientProvider) {
    return new RideResultsPresenter_MembersInjector(backendClientProvider);
  }

  @Override
  public void injectMembers(RideResultsPresenter instance) {
    // The provider is called again for every injection.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }
}
