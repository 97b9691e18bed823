/*
 * Builds RideBookingPaymentInfoBottomSheetPresenter objects: get() constructs the presenter via
 * newInstance and then sets its backendClient field from the stored provider using the
 * BottomSheetPresenter setter, returning the presenter only after that step.
 */
package dk.talromex.presenter;

import javax.inject.Provider;

import dagger.internal.Factory;

import dk.talromex.backend.BackendClient;

public final class RideBookingPaymentInfoBottomSheetPresenter_Factory implements Factory {
  private final Provider<BackendClient> backendClientProvider;

  public RideBookingPaymentInfoBottomSheetPresenter_Factory(
      Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  @Override
  public RideBookingPaymentInfoBottomSheetPresenter get() {
    RideBookingPaymentInfoBottomSheetPresenter instance = newInstance();
    BottomSheetPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    return instance;
  }

  public static RideBookingPaymentInfoBottomSheetPresenter_Factory create(
      Provider<BackendClient> backendClientProvider) {
    return new RideBookingPaymentInfoBottomSheetPresenter_Factory(backendClientProvider);
  }

  /**
   * Skips injection, so a presenter from here has no backend client until one is assigned
   * separately.
   */
  public static RideBookingPaymentInfoBottomSheetPresenter newInstance() {
    return new RideBookingPaymentInfoBottomSheetPresenter();
  }
}
