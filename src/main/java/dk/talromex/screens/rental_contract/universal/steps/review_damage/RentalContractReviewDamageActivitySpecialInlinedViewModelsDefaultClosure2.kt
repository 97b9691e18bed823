/*
 * Returns the activity's ViewModelStore as a no-argument function, fetched each time it is called.
 */
package dk.talromex.screens.rental_contract.universal.steps.review_damage

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class RentalContractReviewDamageActivitySpecialInlinedViewModelsDefaultClosure2(
    private val componentActivity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = componentActivity.viewModelStore
}
