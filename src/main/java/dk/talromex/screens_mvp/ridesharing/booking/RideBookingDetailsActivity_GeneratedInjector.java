/*
 * Declares the one method a component implements to inject a RideBookingDetailsActivity.
 */
package dk.talromex.screens_mvp.ridesharing.booking;

@SuppressWarnings("AnnotateFormatMethod")
public interface RideBookingDetailsActivity_GeneratedInjector {
  void injectRideBookingDetailsActivity(RideBookingDetailsActivity activity);
}
