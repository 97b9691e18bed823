/*
 * Declares the single method through which the component injects a RentalAdSearchFilterActivity.
 */
package dk.talromex.screens.rental.search;

public interface RentalAdSearchFilterActivity_GeneratedInjector {
  void injectRentalAdSearchFilterActivity(RentalAdSearchFilterActivity rentalAdSearchFilterActivity);
}
