/*
 * Builds PeriodPricingExamplesBottomSheetPresenter objects for injection: get() calls the
 * no-argument constructor via newInstance, then assigns a BackendClient taken from the stored
 * provider to the presenter's backendClient field using the shared BottomSheetPresenter setter.
 */
package dk.talromex.presenter;

import javax.inject.Provider;

import dagger.internal.Factory;

import dk.talromex.backend.BackendClient;

public final class PeriodPricingExamplesBottomSheetPresenter_Factory implements Factory {
  private final Provider<BackendClient> backendClientProvider;

  public PeriodPricingExamplesBottomSheetPresenter_Factory(
      Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  @Override
  public PeriodPricingExamplesBottomSheetPresenter get() {
    PeriodPricingExamplesBottomSheetPresenter instance = newInstance();
    BottomSheetPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    return instance;
  }

  public static PeriodPricingExamplesBottomSheetPresenter_Factory create(
      Provider<BackendClient> backendClientProvider) {
    return new PeriodPricingExamplesBottomSheetPresenter_Factory(backendClientProvider);
  }

  /**
   * Yields a presenter whose backendClient is still unset; get() is the method here that performs
   * the injection step.
   */
  public static PeriodPricingExamplesBottomSheetPresenter newInstance() {
    return new PeriodPricingExamplesBottomSheetPresenter();
  }
}
