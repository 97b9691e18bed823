/*
 * Applies the backend client to an existing RentalContractDamagePresenter by delegating to
 * ScreenPresenter_MembersInjector, the same step RentalContractDamagePresenter_Factory.get runs
 * after construction.
 */
package dk.talromex.screens_mvp.rental_contract.universal.steps.damage;

import javax.inject.Provider;

import dagger.MembersInjector;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class RentalContractDamagePresenter_MembersInjector implements MembersInjector<RentalContractDamagePresenter> {
  private final Provider<BackendClient> backendClientProvider;

  public RentalContractDamagePresenter_MembersInjector(
      Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  public static MembersInjector<RentalContractDamagePresenter> create(
      Provider<BackendClient> backendClientProvider) {
    return new RentalContractDamagePresenter_MembersInjector(backendClientProvider);
  }

  @Override
  public void injectMembers(RentalContractDamagePresenter instance) {
    // One provider lookup per call; repeating injectMembers on the same presenter overwrites the
    // field with the provider's next value.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }
}
