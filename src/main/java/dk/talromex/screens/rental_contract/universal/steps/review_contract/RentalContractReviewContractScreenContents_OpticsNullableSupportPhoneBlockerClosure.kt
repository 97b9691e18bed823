/*
 * Getter for the support phone blocker of review contract contents, as a function object; it
 * returns null when no blocker is set.
 */
package dk.talromex.screens.rental_contract.universal.steps.review_contract

import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions

object RentalContractReviewContractScreenContents_OpticsNullableSupportPhoneBlockerClosure : (RentalContractReviewContractScreenContents) -> RentalContractMenuActions.Help.SupportPhoneBlocker? {
    override fun invoke(data: RentalContractReviewContractScreenContents) = data.supportPhoneBlocker
}
