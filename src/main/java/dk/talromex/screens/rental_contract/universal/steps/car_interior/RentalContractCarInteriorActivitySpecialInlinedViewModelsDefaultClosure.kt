/*
 * Supplier of the view model factory: each call returns the activity's
 * defaultViewModelProviderFactory, read at the time of the call rather than at construction.
 */
package dk.talromex.screens.rental_contract.universal.steps.car_interior

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class RentalContractCarInteriorActivitySpecialInlinedViewModelsDefaultClosure(
    private val componentActivity: ComponentActivity
) : Function0<ViewModelProvider.Factory>  {
    override fun invoke(): ViewModelProvider.Factory {
        return componentActivity.defaultViewModelProviderFactory
    }
}
