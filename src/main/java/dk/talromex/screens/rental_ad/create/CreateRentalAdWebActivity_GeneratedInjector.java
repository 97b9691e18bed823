/*
 * Declares the one method that injects members into a CreateRentalAdWebActivity.
 */
package dk.talromex.screens.rental_ad.create;

public interface CreateRentalAdWebActivity_GeneratedInjector {
  void injectCreateRentalAdWebActivity(CreateRentalAdWebActivity createRentalAdWebActivity);
}
