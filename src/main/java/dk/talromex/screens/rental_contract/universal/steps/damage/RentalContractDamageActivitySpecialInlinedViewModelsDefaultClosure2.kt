/*
 * Supplies the owner activity's viewModelStore, read from the activity on each call rather than at
 * construction.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

import androidx.lifecycle.ViewModelStore
import androidx.activity.ComponentActivity

class RentalContractDamageActivitySpecialInlinedViewModelsDefaultClosure2(
    private val `$owner`: ComponentActivity,
) : () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore = `$owner`.viewModelStore
}
