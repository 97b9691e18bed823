/*
 * Injects the backend client into a RideBookingPaymentApplyCouponPresenter that was built
 * elsewhere. It uses the same ScreenPresenter_MembersInjector call that the factory uses, so
 * presenters built either way get that field set the same way.
 */
package dk.talromex.screens_mvp.ridesharing.booking;

import javax.inject.Provider;

import dagger.MembersInjector;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RideBookingPaymentApplyCouponPresenter_MembersInjector implements MembersInjector<RideBookingPaymentApplyCouponPresenter> {
  private final Provider<BackendClient> backendClientProvider;

  public RideBookingPaymentApplyCouponPresenter_MembersInjector(
      Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  public static MembersInjector<RideBookingPaymentApplyCouponPresenter> create(
      Provider<BackendClient> backendClientProvider) {
    return new RideBookingPaymentApplyCouponPresenter_MembersInjector(backendClientProvider);
  }

  @Override
  public void injectMembers(RideBookingPaymentApplyCouponPresenter instance) {
    // Each call fetches a backend client from the provider at that moment.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }
}
