/*
 * Lets inject() pass a RentalAdDamageReviewActivity to its component for member injection.
 */
package dk.talromex.screens.rental_ad.damages;

public interface RentalAdDamageReviewActivity_GeneratedInjector {
  void injectRentalAdDamageReviewActivity(RentalAdDamageReviewActivity rentalAdDamageReviewActivity);
}
