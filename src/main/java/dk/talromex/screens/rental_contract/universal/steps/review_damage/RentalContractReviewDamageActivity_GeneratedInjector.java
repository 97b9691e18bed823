/*
 * Interface the activity component is cast to, so inject() can fill a
 * RentalContractReviewDamageActivity.
 */
package dk.talromex.screens.rental_contract.universal.steps.review_damage;

public interface RentalContractReviewDamageActivity_GeneratedInjector {
  void injectRentalContractReviewDamageActivity(RentalContractReviewDamageActivity rentalContractReviewDamageActivity);
}
