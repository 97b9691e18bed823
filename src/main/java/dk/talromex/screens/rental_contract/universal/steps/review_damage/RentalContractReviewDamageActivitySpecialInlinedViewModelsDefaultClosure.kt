/*
 * Hands out the activity's default ViewModelProvider.Factory as a no-argument function, reading it
 * afresh on each invocation.
 */
package dk.talromex.screens.rental_contract.universal.steps.review_damage

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class RentalContractReviewDamageActivitySpecialInlinedViewModelsDefaultClosure(
    private val componentActivity: ComponentActivity,
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return componentActivity.defaultViewModelProviderFactory
    }
}
