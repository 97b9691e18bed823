/*
 * Fills the backend client of a DuplicateRidePresenter that was created elsewhere, matching the
 * second step of the presenter factory's get().
 */
package dk.talromex.screens_mvp.ridesharing.create;

import javax.inject.Provider;

import dagger.MembersInjector;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class DuplicateRidePresenter_MembersInjector implements MembersInjector<DuplicateRidePresenter> {
  private final Provider<BackendClient> backendClientProvider;

  public DuplicateRidePresenter_MembersInjector(Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  /**
   * Static alternative to the constructor.
   */
  public static MembersInjector<DuplicateRidePresenter> create(
      Provider<BackendClient> backendClientProvider) {
    return new DuplicateRidePresenter_MembersInjector(backendClientProvider);
  }

  @Override
  public void injectMembers(DuplicateRidePresenter instance) {
    // Each call reads the provider again and writes through ScreenPresenter_MembersInjector.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }
}
