/*
 * Supplies the activity's ViewModelStore as a no-argument function, read each time it is invoked
 * rather than at construction.
 */
package dk.talromex.screens.rental_contract.universal.steps.fuel

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class RentalContractFuelActivitySpecialInlinedViewModelsDefaultClosure2(private val viewModelOwner: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return viewModelOwner.viewModelStore
    }
}
