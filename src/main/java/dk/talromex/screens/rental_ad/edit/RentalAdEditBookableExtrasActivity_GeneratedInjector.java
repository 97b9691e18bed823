/*
 * Declares the method an activity component implements to inject
 * RentalAdEditBookableExtrasActivity.
 */
package dk.talromex.screens.rental_ad.edit;

public interface RentalAdEditBookableExtrasActivity_GeneratedInjector {
  void injectRentalAdEditBookableExtrasActivity(RentalAdEditBookableExtrasActivity rentalAdEditBookableExtrasActivity);
}
