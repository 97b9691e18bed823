/*
 * Supplies the owner activity's defaultViewModelProviderFactory, read from the activity on each
 * call rather than at construction.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

import androidx.lifecycle.ViewModelProvider
import androidx.activity.ComponentActivity

class RentalContractDamageActivitySpecialInlinedViewModelsDefaultClosure(
    private val `$owner`: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override operator fun invoke(): ViewModelProvider.Factory = `$owner`.defaultViewModelProviderFactory
}
