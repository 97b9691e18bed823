/*
 * Supplier that returns the activity's ViewModelStore when invoked, so view models live in the
 * activity's own store.
 */
package dk.talromex.screens.rental_contract.universal.steps.car_interior

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class RentalContractCarInteriorActivitySpecialInlinedViewModelsDefaultClosure2(
    private val componentActivity: ComponentActivity
) : Function0<ViewModelStore>  {
    override fun invoke(): ViewModelStore {
        return componentActivity.viewModelStore
    }
}
