/*
 * Supplies the activity's default view model factory when called, so it can serve as the factory
 * producer for a view model lookup.
 */
package dk.talromex.screens.rental_contract.universal.steps.review_contract

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class RentalContractReviewContractActivitySpecialInlinedViewModelsDefaultClosure(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
