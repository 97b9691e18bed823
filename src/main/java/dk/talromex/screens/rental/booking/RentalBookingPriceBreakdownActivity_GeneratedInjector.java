/*
 * Declares the one method that takes a RentalBookingPriceBreakdownActivity and injects its
 * members.
 */
package dk.talromex.screens.rental.booking;

public interface RentalBookingPriceBreakdownActivity_GeneratedInjector {
  void injectRentalBookingPriceBreakdownActivity(
      RentalBookingPriceBreakdownActivity rentalBookingPriceBreakdownActivity);
}
