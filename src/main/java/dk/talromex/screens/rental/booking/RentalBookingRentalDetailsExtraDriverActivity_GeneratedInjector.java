/*
 * Declares the single method used to inject the members of a
 * RentalBookingRentalDetailsExtraDriverActivity.
 */
package dk.talromex.screens.rental.booking;

public interface RentalBookingRentalDetailsExtraDriverActivity_GeneratedInjector {
  void injectRentalBookingRentalDetailsExtraDriverActivity(
      RentalBookingRentalDetailsExtraDriverActivity rentalBookingRentalDetailsExtraDriverActivity);
}
