/*
 * Fills the injected members of an already built RentalContractWaitPresenter; the only member here
 * is the backend client declared on ScreenPresenter.
 */
package dk.talromex.screens_mvp.rental_contract.universal.steps.wait;

import javax.inject.Provider;

import dagger.MembersInjector;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class RentalContractWaitPresenter_MembersInjector implements MembersInjector<RentalContractWaitPresenter> {
  private final Provider<BackendClient> backendClientProvider;

  public RentalContractWaitPresenter_MembersInjector(
      Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  public static MembersInjector<RentalContractWaitPresenter> create(
      Provider<BackendClient> backendClientProvider) {
    return new RentalContractWaitPresenter_MembersInjector(backendClientProvider);
  }

  @Override
  public void injectMembers(RentalContractWaitPresenter instance) {
    // The provider is queried on every call, so each injected presenter receives whatever the
    // provider hands out at that moment.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }
}
