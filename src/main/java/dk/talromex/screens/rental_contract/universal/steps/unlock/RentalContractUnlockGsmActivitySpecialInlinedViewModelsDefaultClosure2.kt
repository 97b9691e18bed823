/*
 * Supplies the activity's ViewModelStore as a no-argument function. Each invoke reads the store
 * from the activity at that moment.
 */
package dk.talromex.screens.rental_contract.universal.steps.unlock

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class RentalContractUnlockGsmActivitySpecialInlinedViewModelsDefaultClosure2(
    val activity: ComponentActivity,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.run { viewModelStore }
}
