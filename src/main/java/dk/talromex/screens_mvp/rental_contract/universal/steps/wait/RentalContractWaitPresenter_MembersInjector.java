package dk.talromex.screens_mvp.rental_contract.universal.steps.wait;

import J9.a_2;

import K8.b_2;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

/**
 * Fills only backendClient on an existing presenter, the same step the factory's get() performs
 * after construction.
 */
public final class RentalContractWaitPresenter_MembersInjector implements b_2<RentalContractWaitPresenter> {
  private final a_2<BackendClient> backendClientProvider;

  public RentalContractWaitPresenter_MembersInjector(
      a_2<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  public static b_2<RentalContractWaitPresenter> create(
      a_2<BackendClient> backendClientProvider) {
    return new RentalContractWaitPresenter_MembersInjector(backendClientProvider);
  }

  @Override
  public void injectMembers(RentalContractWaitPresenter instance) {
    // Queried on each call; nothing is cached here.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }
}
