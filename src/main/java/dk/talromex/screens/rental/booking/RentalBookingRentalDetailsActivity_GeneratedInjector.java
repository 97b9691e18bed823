/*
 * Declares one method that injects the members of a RentalBookingRentalDetailsActivity.
 */
package dk.talromex.screens.rental.booking;

public interface RentalBookingRentalDetailsActivity_GeneratedInjector {
  void injectRentalBookingRentalDetailsActivity(
      RentalBookingRentalDetailsActivity rentalBookingRentalDetailsActivity);
}
