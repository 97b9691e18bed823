/*
 * Declares the single method that member-injects a RentalAdEditCoHostsActivity.
 */
package dk.talromex.screens.rental_ad.edit;

public interface RentalAdEditCoHostsActivity_GeneratedInjector {
  void injectRentalAdEditCoHostsActivity(RentalAdEditCoHostsActivity rentalAdEditCoHostsActivity);
}
