/*
 * Setter for the support phone blocker of review contract contents. copy builds new contents with
 * only that field replaced and leaves the passed contents as they were; null clears the blocker.
 */
package dk.talromex.screens.rental_contract.universal.steps.review_contract

import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions

object RentalContractReviewContractScreenContents_OpticsNullableSupportPhoneBlockerClosure2 : (RentalContractReviewContractScreenContents, RentalContractMenuActions.Help.SupportPhoneBlocker?) -> RentalContractReviewContractScreenContents {
    override fun invoke(contents: RentalContractReviewContractScreenContents, blocker: RentalContractMenuActions.Help.SupportPhoneBlocker?) = contents.copy(supportPhoneBlocker = blocker)
}
