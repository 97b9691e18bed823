package dk.talromex.screens_mvp.rental_contract.universal.steps.complete;

import J9.a_2;

import K8.b_2;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

/**
 * Sets only the backendClient member on an existing presenter and leaves constructor arguments
 * untouched.
 */
public final class RentalContractCompletePresenter_MembersInjector implements b_2<RentalContractCompletePresenter> {
  private final a_2<BackendClient> backendClientProvider;

  public RentalContractCompletePresenter_MembersInjector(
      a_2<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  public static b_2<RentalContractCompletePresenter> create(
      a_2<BackendClient> backendClientProvider) {
    return new RentalContractCompletePresenter_MembersInjector(backendClientProvider);
  }

  @Override
  public void injectMembers(RentalContractCompletePresenter instance) {
    // Uses the same ScreenPresenter helper as the factory, so both paths set the same field.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }
}
