/*
 * Declares the single method that member-injects a RentalAdEditCoHostActivity.
 */
package dk.talromex.screens.rental_ad.edit;

public interface RentalAdEditCoHostActivity_GeneratedInjector {
  void injectRentalAdEditCoHostActivity(RentalAdEditCoHostActivity rentalAdEditCoHostActivity);
}
