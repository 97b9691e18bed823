/*
 * Supplies the owner activity's ViewModelStore on each call, so view models created through it are
 * kept in that activity's store.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class RentalContractAutomaticExtraCostsActivitySpecialInlinedViewModelsDefaultClosure2(private val owner: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = owner.viewModelStore
}
