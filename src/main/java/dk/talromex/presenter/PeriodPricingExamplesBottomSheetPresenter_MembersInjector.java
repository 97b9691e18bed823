/*
 * Sets backendClient on a PeriodPricingExamplesBottomSheetPresenter that already exists; each
 * injectMembers call fetches one client from the provider and passes it to the
 * BottomSheetPresenter setter.
 */
package dk.talromex.presenter;

import javax.inject.Provider;

import dagger.MembersInjector;

import dk.talromex.backend.BackendClient;

public final class PeriodPricingExamplesBottomSheetPresenter_MembersInjector implements MembersInjector<PeriodPricingExamplesBottomSheetPresenter> {
  private final Provider<BackendClient> backendClientProvider;

  public PeriodPricingExamplesBottomSheetPresenter_MembersInjector(
      Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  public static MembersInjector<PeriodPricingExamplesBottomSheetPresenter> create(
      Provider<BackendClient> backendClientProvider) {
    return new PeriodPricingExamplesBottomSheetPresenter_MembersInjector(backendClientProvider);
  }

  @Override
  public void injectMembers(PeriodPricingExamplesBottomSheetPresenter instance) {
    // Delegating to the base setter keeps the field write in one place, shared with the other
    // presenter injectors in this package.
    BottomSheetPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }
}
