/*
 * Declares the component method that injects a BookingDetailActivity's fields.
 */
package dk.talromex.screens.ridesharing.booking;

public interface BookingDetailActivity_GeneratedInjector {
  void injectBookingDetailActivity(BookingDetailActivity bookingDetailActivity);
}
