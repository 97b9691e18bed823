/*
 * Declares the single method the container calls to fill a calendar activity's fields.
 */
package dk.talromex.screens.rental_ad.edit;

public interface RentalAdEditCalendarActivity_GeneratedInjector {
  void injectRentalAdEditCalendarActivity(RentalAdEditCalendarActivity rentalAdEditCalendarActivity);
}
