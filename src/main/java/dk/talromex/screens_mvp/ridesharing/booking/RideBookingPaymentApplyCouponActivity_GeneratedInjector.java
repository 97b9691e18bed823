/*
 * Declares the one method a component implements to inject a
 * RideBookingPaymentApplyCouponActivity.
 */
package dk.talromex.screens_mvp.ridesharing.booking;

@SuppressWarnings("AnnotateFormatMethod")
public interface RideBookingPaymentApplyCouponActivity_GeneratedInjector {
  void injectRideBookingPaymentApplyCouponActivity(RideBookingPaymentApplyCouponActivity activity);
}
