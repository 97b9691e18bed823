/*
 * Fills backendClient on an existing RentalAdEditPricingDynamicPricingBottomSheetPresenter;
 * injectMembers takes one client from the provider per call and routes it through the static
 * BottomSheetPresenter setter, so calling it again replaces the earlier client.
 */
package dk.talromex.presenter;

import javax.inject.Provider;

import dagger.MembersInjector;

import dk.talromex.backend.BackendClient;

public final class RentalAdEditPricingDynamicPricingBottomSheetPresenter_MembersInjector implements MembersInjector<RentalAdEditPricingDynamicPricingBottomSheetPresenter> {
  private final Provider<BackendClient> backendClientProvider;

  public RentalAdEditPricingDynamicPricingBottomSheetPresenter_MembersInjector(
      Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, so callers depend only on that interface.
   */
  public static MembersInjector<RentalAdEditPricingDynamicPricingBottomSheetPresenter> create(
      Provider<BackendClient> backendClientProvider) {
    return new RentalAdEditPricingDynamicPricingBottomSheetPresenter_MembersInjector(backendClientProvider);
  }

  @Override
  public void injectMembers(RentalAdEditPricingDynamicPricingBottomSheetPresenter instance) {
    BottomSheetPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }
}
