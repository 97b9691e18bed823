package dk.talromex.screens_mvp.rental_ad.edit;

import javax.inject.Provider;

import dagger.MembersInjector;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

/**
 * Sets the backend client on an existing RentalAdEditPricingEditDynamicPresenter. The navigation
 * controller is not touched here because it arrives through the constructor; injectMembers only
 * draws a client from the provider and passes it to ScreenPresenter_MembersInjector.
 */
public final class RentalAdEditPricingEditDynamicPresenter_MembersInjector implements MembersInjector<RentalAdEditPricingEditDynamicPresenter> {
  private final Provider<BackendClient> backendClientProvider;

  public RentalAdEditPricingEditDynamicPresenter_MembersInjector(
      Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  public static MembersInjector<RentalAdEditPricingEditDynamicPresenter> create(
      Provider<BackendClient> backendClientProvider) {
    return new RentalAdEditPricingEditDynamicPresenter_MembersInjector(backendClientProvider);
  }

  @Override
  public void injectMembers(RentalAdEditPricingEditDynamicPresenter instance) {
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }
}
