/*
 * Sets the backend client on an existing RentalAdEditPricingPresenter. It takes a value from the
 * stored provider and hands it to ScreenPresenter_MembersInjector. The five constructor-supplied
 * dependencies are left alone here; only the backend client is assigned through this path.
 */
package dk.talromex.screens_mvp.rental_ad.edit;

import javax.inject.Provider;

import dagger.MembersInjector;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class RentalAdEditPricingPresenter_MembersInjector implements MembersInjector<RentalAdEditPricingPresenter> {
  private final Provider<BackendClient> backendClientProvider;

  public RentalAdEditPricingPresenter_MembersInjector(
      Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  public static MembersInjector<RentalAdEditPricingPresenter> create(
      Provider<BackendClient> backendClientProvider) {
    return new RentalAdEditPricingPresenter_MembersInjector(backendClientProvider);
  }

  @Override
  public void injectMembers(RentalAdEditPricingPresenter instance) {
    // The provider is called on each injection, so sharing one client across presenters depends on
    // the provider's scoping.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }
}
