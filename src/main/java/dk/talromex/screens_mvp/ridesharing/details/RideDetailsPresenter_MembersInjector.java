/*
 * Supplies a backend client to a RideDetailsPresenter that already exists. injectMembers takes a
 * client from its provider and hands it to ScreenPresenter_MembersInjector.injectBackendClient,
 * leaving the constructor dependencies untouched.
 */
package dk.talromex.screens_mvp.ridesharing.details;

import javax.inject.Provider;

import dagger.MembersInjector;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class RideDetailsPresenter_MembersInjector implements MembersInjector<RideDetailsPresenter> {
  private final Provider<BackendClient> backendClientProvider;

  public RideDetailsPresenter_MembersInjector(Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  public static MembersInjector<RideDetailsPresenter> create(
      Provider<BackendClient> backendClientProvider) {
    return new RideDetailsPresenter_MembersInjector(backendClientProvider);
  }

  @Override
  public void injectMembers(RideDetailsPresenter instance) {
    // A new provider call is made on every injection.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }
}
