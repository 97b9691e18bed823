/*
 * Builds RideBookingPaymentApplyCouponPresenter instances. The presenter's constructor takes no
 * arguments, so the backend client, set afterwards through ScreenPresenter_MembersInjector, is the
 * only dependency supplied here.
 */
package dk.talromex.screens_mvp.ridesharing.booking;

import javax.inject.Provider;

import dagger.internal.Factory;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RideBookingPaymentApplyCouponPresenter_Factory implements Factory<RideBookingPaymentApplyCouponPresenter> {
  private final Provider<BackendClient> backendClientProvider;

  public RideBookingPaymentApplyCouponPresenter_Factory(
      Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  @Override
  public RideBookingPaymentApplyCouponPresenter get() {
    // At this point the instance has no backend client. The next line sets it before the instance
    // is returned.
    RideBookingPaymentApplyCouponPresenter instance = newInstance();
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    return instance;
  }

  public static RideBookingPaymentApplyCouponPresenter_Factory create(
      Provider<BackendClient> backendClientProvider) {
    return new RideBookingPaymentApplyCouponPresenter_Factory(backendClientProvider);
  }

  // Returns a presenter without its backend client, which get() supplies afterwards.
  public static RideBookingPaymentApplyCouponPresenter newInstance() {
    return new RideBookingPaymentApplyCouponPresenter();
  }
}
