/*
 * Declares the single method through which a Hilt component injects the fields of a
 * RentalAdEditProfileActivity it is handed.
 */
package dk.talromex.screens.rental_ad.edit;

public interface RentalAdEditProfileActivity_GeneratedInjector {
  void injectRentalAdEditProfileActivity(
      RentalAdEditProfileActivity rentalAdEditProfileActivity);
}
