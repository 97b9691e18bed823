/*
 * Returns the activity's ViewModelStore each time it is invoked, so view models are kept in that
 * activity's store.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class RentalContractConditionActivitySpecialInlinedViewModelsDefaultClosure2(
    private val viewModels: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return viewModels.viewModelStore
    }
}
