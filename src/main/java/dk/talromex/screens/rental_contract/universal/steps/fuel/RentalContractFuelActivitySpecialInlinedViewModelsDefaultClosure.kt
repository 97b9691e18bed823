/*
 * Supplies the activity's default ViewModelProvider.Factory as a no-argument function, so the
 * factory is read only when the function is invoked.
 */
package dk.talromex.screens.rental_contract.universal.steps.fuel

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class RentalContractFuelActivitySpecialInlinedViewModelsDefaultClosure(private val viewModelOwner: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return viewModelOwner.defaultViewModelProviderFactory
    }
}
