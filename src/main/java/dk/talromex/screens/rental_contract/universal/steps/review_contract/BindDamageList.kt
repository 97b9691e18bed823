/*
 * Acts as the update callback for the damage-list view binding: it takes the inflated binding,
 * applies the current screen contents to it and returns nothing.
 */
package dk.talromex.screens.rental_contract.universal.steps.review_contract

import dk.talromex.databinding.ActivityRentalContractReviewContractInnerContentsBinding

internal class BindDamageList(
    private val activity: RentalContractReviewContractActivity,
    private val contents: RentalContractReviewContractScreenContents,
    private val damageAdapter: RentalContractReviewContractDamageAdapter,
) : (ActivityRentalContractReviewContractInnerContentsBinding) -> Unit {
    override fun invoke(binding: ActivityRentalContractReviewContractInnerContentsBinding) {
        // showContents is an extension declared inside the activity, so it can only be called with
        // the activity as receiver. The adapter passed here must be the same instance the inflater
        // attached to the list.
        with(activity) { binding.showContents(contents, damageAdapter) }
    }
}
