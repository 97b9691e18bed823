/*
 * Returns the activity's view model store each time it is invoked, reading the property at call
 * time rather than at construction.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class RentalContractManualExtraCostsActivitySpecialInlinedViewModelsDefaultClosure2(
    private val viewModelOwner: ComponentActivity,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = viewModelOwner.viewModelStore
}
