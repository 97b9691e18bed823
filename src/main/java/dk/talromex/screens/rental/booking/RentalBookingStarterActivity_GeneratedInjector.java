/*
 * Declares the entry point that injects dependencies into a RentalBookingStarterActivity.
 */
package dk.talromex.screens.rental.booking;

public interface RentalBookingStarterActivity_GeneratedInjector  {
  void injectRentalBookingStarterActivity(RentalBookingStarterActivity rentalBookingStarterActivity);
}
