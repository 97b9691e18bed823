/*
 * Builds RentalAdEditPricingDynamicPricingBottomSheetPresenter objects: get() first creates the
 * presenter through newInstance, then fetches a BackendClient from the stored provider and writes
 * it into the presenter's backendClient field with the BottomSheetPresenter setter before
 * returning it.
 */
package dk.talromex.presenter;

import javax.inject.Provider;

import dagger.internal.Factory;

import dk.talromex.backend.BackendClient;

public final class RentalAdEditPricingDynamicPricingBottomSheetPresenter_Factory implements Factory {
  private final Provider<BackendClient> backendClientProvider;

  public RentalAdEditPricingDynamicPricingBottomSheetPresenter_Factory(
      Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  @Override
  public RentalAdEditPricingDynamicPricingBottomSheetPresenter get() {
    RentalAdEditPricingDynamicPricingBottomSheetPresenter instance = newInstance();
    // Order matters here: the client can only be set on an existing instance, and callers of get()
    // receive the presenter with the field already assigned.
    BottomSheetPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    return instance;
  }

  public static RentalAdEditPricingDynamicPricingBottomSheetPresenter_Factory create(
      Provider<BackendClient> backendClientProvider) {
    return new RentalAdEditPricingDynamicPricingBottomSheetPresenter_Factory(backendClientProvider);
  }

  public static RentalAdEditPricingDynamicPricingBottomSheetPresenter newInstance() {
    return new RentalAdEditPricingDynamicPricingBottomSheetPresenter();
  }
}
