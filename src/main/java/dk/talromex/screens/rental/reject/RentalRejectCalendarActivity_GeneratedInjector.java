/*
 * Lets the activity's component inject a RentalRejectCalendarActivity's members.
 */
package dk.talromex.screens.rental.reject;

public interface RentalRejectCalendarActivity_GeneratedInjector {
  void injectRentalRejectCalendarActivity(RentalRejectCalendarActivity rentalRejectCalendarActivity);
}
