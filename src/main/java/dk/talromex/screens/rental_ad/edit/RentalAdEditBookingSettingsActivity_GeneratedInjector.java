/*
 * Declares the single method the container calls to fill a booking settings activity's fields.
 */
package dk.talromex.screens.rental_ad.edit;

public interface RentalAdEditBookingSettingsActivity_GeneratedInjector {
  void injectRentalAdEditBookingSettingsActivity(
      RentalAdEditBookingSettingsActivity rentalAdEditBookingSettingsActivity);
}
