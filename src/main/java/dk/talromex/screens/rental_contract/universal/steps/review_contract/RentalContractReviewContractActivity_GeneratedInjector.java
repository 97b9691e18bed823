/*
 * Interface the activity component is cast to, so that inject() can fill a
 * RentalContractReviewContractActivity.
 */
package dk.talromex.screens.rental_contract.universal.steps.review_contract;

public interface RentalContractReviewContractActivity_GeneratedInjector {
  void injectRentalContractReviewContractActivity(
      RentalContractReviewContractActivity rentalContractReviewContractActivity);
}
