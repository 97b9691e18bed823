/*
 * Returns the activity's ViewModelStore when invoked, read at call time from the captured activity
 * rather than stored in advance.
 */
package dk.talromex.screens.rental_contract.universal.steps.goodtoknow

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class RentalContractGoodToKnowActivitySpecialInlinedViewModelsDefaultClosure2(
    private val thisViewModels: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = thisViewModels.viewModelStore
}
