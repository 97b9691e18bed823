/*
 * Sets only the backend client on an already constructed CreateRentalAdPresenter, using
 * ScreenPresenter_MembersInjector. The four constructor dependencies come from
 * CreateRentalAdPresenter_Factory instead.
 */
package dk.talromex.screens_mvp.rental_ad.create;

import javax.inject.Provider;

import dagger.MembersInjector;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class CreateRentalAdPresenter_MembersInjector implements MembersInjector<CreateRentalAdPresenter> {
  private final Provider<BackendClient> backendClientProvider;

  public CreateRentalAdPresenter_MembersInjector(Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  public static MembersInjector<CreateRentalAdPresenter> create(
      Provider<BackendClient> backendClientProvider) {
    return new CreateRentalAdPresenter_MembersInjector(backendClientProvider);
  }

  @Override
  public void injectMembers(CreateRentalAdPresenter instance) {
    // The provider is read on each call, once per presenter injected.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }
}
