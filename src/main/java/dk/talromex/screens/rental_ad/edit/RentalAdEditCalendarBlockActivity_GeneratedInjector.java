/*
 * Declares the single method the container calls to fill a calendar block activity's fields.
 */
package dk.talromex.screens.rental_ad.edit;

public interface RentalAdEditCalendarBlockActivity_GeneratedInjector {
  void injectRentalAdEditCalendarBlockActivity(
      RentalAdEditCalendarBlockActivity rentalAdEditCalendarBlockActivity);
}
