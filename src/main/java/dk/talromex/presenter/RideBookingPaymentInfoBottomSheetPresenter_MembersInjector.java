/*
 * Sets the backendClient field of an existing RideBookingPaymentInfoBottomSheetPresenter; each
 * injectMembers call fetches a client from the provider and passes it to the BottomSheetPresenter
 * setter, replacing any value the field held.
 */
package dk.talromex.presenter;

import javax.inject.Provider;

import dagger.MembersInjector;

import dk.talromex.backend.BackendClient;

public final class RideBookingPaymentInfoBottomSheetPresenter_MembersInjector implements MembersInjector<RideBookingPaymentInfoBottomSheetPresenter> {
  private final Provider<BackendClient> backendClientProvider;

  public RideBookingPaymentInfoBottomSheetPresenter_MembersInjector(
      Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  public static MembersInjector<RideBookingPaymentInfoBottomSheetPresenter> create(
      Provider<BackendClient> backendClientProvider) {
    return new RideBookingPaymentInfoBottomSheetPresenter_MembersInjector(backendClientProvider);
  }

  @Override
  public void injectMembers(RideBookingPaymentInfoBottomSheetPresenter instance) {
    // The setter accepts this presenter because it is a BottomSheetPresenter subtype.
    BottomSheetPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }
}
