/*
 * Returns the activity's view-model store on demand, putting off the read until invoke is called.
 */
package dk.talromex.screens.rental_contract.universal.steps.lock

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class RentalContractLockGsmActivitySpecialInlinedViewModelsDefaultClosure2(
    private val thisViewModels: ComponentActivity
) : () -> ViewModelStore {
    operator override fun invoke(): ViewModelStore {
        return thisViewModels.viewModelStore
    }
}
