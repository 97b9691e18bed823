/*
 * Inflates the damage-list layout, attaches the given adapter to its list view and returns the
 * binding. Its shape matches a factory for view-binding interop.
 */
package dk.talromex.screens.rental_contract.universal.steps.review_contract

import android.view.LayoutInflater
import android.view.ViewGroup
import dk.talromex.databinding.ActivityRentalContractReviewContractInnerContentsBinding

internal class DamageListInflater(
    private val damageAdapter: RentalContractReviewContractDamageAdapter,
) : (LayoutInflater, ViewGroup, Boolean) -> ActivityRentalContractReviewContractInnerContentsBinding {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup, attachToParent: Boolean): ActivityRentalContractReviewContractInnerContentsBinding {
        val binding = ActivityRentalContractReviewContractInnerContentsBinding.inflate(inflater, container, attachToParent)
        // The adapter is set only once, at inflation. Later content changes reach it through the
        // update callback, which must receive this same adapter instance.
        binding.damageListView.adapter = damageAdapter
        return binding
    }
}
