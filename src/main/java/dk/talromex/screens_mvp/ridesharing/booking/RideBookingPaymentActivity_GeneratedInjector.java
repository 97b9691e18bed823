/*
 * Declares the one method a component implements to inject a RideBookingPaymentActivity.
 */
package dk.talromex.screens_mvp.ridesharing.booking;

@SuppressWarnings("AnnotateFormatMethod")
public interface RideBookingPaymentActivity_GeneratedInjector {
  void injectRideBookingPaymentActivity(RideBookingPaymentActivity activity);
}
