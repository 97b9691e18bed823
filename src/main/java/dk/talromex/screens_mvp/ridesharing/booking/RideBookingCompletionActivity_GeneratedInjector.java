/*
 * Declares the one method a component implements to inject a RideBookingCompletionActivity.
 */
package dk.talromex.screens_mvp.ridesharing.booking;

@SuppressWarnings("AnnotateFormatMethod")
public interface RideBookingCompletionActivity_GeneratedInjector {
  void injectRideBookingCompletionActivity(RideBookingCompletionActivity activity);
}
