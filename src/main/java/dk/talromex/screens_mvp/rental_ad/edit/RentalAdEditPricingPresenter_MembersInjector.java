package dk.talromex.screens_mvp.rental_ad.edit;

import J9.a_2;

import K8.b_2;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

/**
 * Injects only the backend client; the other five dependencies come through the constructor and
 * are not handled here.
 */
public final class RentalAdEditPricingPresenter_MembersInjector implements b_2<RentalAdEditPricingPresenter> {
  private final a_2<BackendClient> backendClientProvider;

  public RentalAdEditPricingPresenter_MembersInjector(
      a_2<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  public static b_2<RentalAdEditPricingPresenter> create(
      a_2<BackendClient> backendClientProvider) {
    return new RentalAdEditPricingPresenter_MembersInjector(backendClientProvider);
  }

  @Override
  public void injectMembers(RentalAdEditPricingPresenter instance) {
    // Fetches a client from the provider each time a presenter is injected.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }
}
