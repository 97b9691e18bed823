/*
 * Entry point through which a component injects a CreateRentalAdActivity.
 */
package dk.talromex.screens_mvp.rental_ad.create;

public interface CreateRentalAdActivity_GeneratedInjector {
  void injectCreateRentalAdActivity(CreateRentalAdActivity createRentalAdActivity);
}
