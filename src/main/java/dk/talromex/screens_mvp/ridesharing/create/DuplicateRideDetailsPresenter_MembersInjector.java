/*
 * Sets the backend client on an existing DuplicateRideDetailsPresenter, for instances that were
 * built without it. This is the same step the presenter factory performs after construction.
 */
package dk.talromex.screens_mvp.ridesharing.create;

import javax.inject.Provider;

import dagger.MembersInjector;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class DuplicateRideDetailsPresenter_MembersInjector implements MembersInjector<DuplicateRideDetailsPresenter> {
  private final Provider<BackendClient> backendClientProvider;

  public DuplicateRideDetailsPresenter_MembersInjector(
      Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  public static MembersInjector<DuplicateRideDetailsPresenter> create(
      Provider<BackendClient> backendClientProvider) {
    return new DuplicateRideDetailsPresenter_MembersInjector(backendClientProvider);
  }

  @Override
  public void injectMembers(DuplicateRideDetailsPresenter instance) {
    // Resolves the provider on every call and delegates the field write to
    // ScreenPresenter_MembersInjector.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }
}
