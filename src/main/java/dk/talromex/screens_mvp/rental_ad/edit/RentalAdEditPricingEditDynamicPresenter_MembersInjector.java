package dk.talromex.screens_mvp.rental_ad.edit;

import J9.a_2;

import K8.b_2;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

/**
 * Covers only the backend client; the navigation controller comes through the constructor, so it
 * is not reinjected here.
 */
public final class RentalAdEditPricingEditDynamicPresenter_MembersInjector implements b_2<RentalAdEditPricingEditDynamicPresenter> {
  private final a_2<BackendClient> backendClientProvider;

  public RentalAdEditPricingEditDynamicPresenter_MembersInjector(
      a_2<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  public static b_2<RentalAdEditPricingEditDynamicPresenter> create(
      a_2<BackendClient> backendClientProvider) {
    return new RentalAdEditPricingEditDynamicPresenter_MembersInjector(backendClientProvider);
  }

  @Override
  public void injectMembers(RentalAdEditPricingEditDynamicPresenter instance) {
    // Uses the same shared setter as the factory, so both paths leave the presenter in the same
    // state.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }
}
