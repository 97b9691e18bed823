/*
 * Returns the activity's default view model factory when invoked, reading it at call time rather
 * than when this object is built.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class RentalContractManualExtraCostsActivitySpecialInlinedViewModelsDefaultClosure(
    private val viewModelOwner: ComponentActivity,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = viewModelOwner.defaultViewModelProviderFactory
}
