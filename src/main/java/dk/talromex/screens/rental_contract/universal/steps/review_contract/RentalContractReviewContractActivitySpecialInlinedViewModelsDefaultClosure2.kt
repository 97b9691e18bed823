/*
 * Returns the activity's view model store when called, so view models obtained through it are
 * scoped to that activity.
 */
package dk.talromex.screens.rental_contract.universal.steps.review_contract

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class RentalContractReviewContractActivitySpecialInlinedViewModelsDefaultClosure2(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
