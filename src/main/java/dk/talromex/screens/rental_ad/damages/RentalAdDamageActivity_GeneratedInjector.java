/*
 * Declares the method an activity component implements to inject RentalAdDamageActivity.
 */
package dk.talromex.screens.rental_ad.damages;

public interface RentalAdDamageActivity_GeneratedInjector {
  void injectRentalAdDamageActivity(RentalAdDamageActivity rentalAdDamageActivity);
}
