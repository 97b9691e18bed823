/*
 * Sets the backend client on a RentalCancellationPresenter that already exists, delegating the
 * assignment to ScreenPresenter_MembersInjector. The constructor's navigation controller is not
 * touched here.
 */
package dk.talromex.screens_mvp.rental.cancellation;

import javax.inject.Provider;

import dagger.MembersInjector;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class RentalCancellationPresenter_MembersInjector implements MembersInjector<RentalCancellationPresenter> {
  private final Provider<BackendClient> backendClientProvider;

  public RentalCancellationPresenter_MembersInjector(
      Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  public static MembersInjector<RentalCancellationPresenter> create(
      Provider<BackendClient> backendClientProvider) {
    return new RentalCancellationPresenter_MembersInjector(backendClientProvider);
  }

  @Override
  public void injectMembers(RentalCancellationPresenter instance) {
    // The provider is read on every call, once per presenter injected.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }
}
