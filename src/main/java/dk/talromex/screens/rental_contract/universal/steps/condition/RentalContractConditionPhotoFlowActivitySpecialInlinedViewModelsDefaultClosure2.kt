/*
 * Supplies the activity's view model store on demand, so view models resolve against that
 * activity's store.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class RentalContractConditionPhotoFlowActivitySpecialInlinedViewModelsDefaultClosure2(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore =
        activity.viewModelStore
}
