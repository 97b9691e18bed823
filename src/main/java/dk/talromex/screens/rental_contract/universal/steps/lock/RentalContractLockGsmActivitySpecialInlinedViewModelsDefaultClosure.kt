/*
 * Supplies the activity's default view-model factory lazily, reading it each time invoke is called
 * rather than at construction.
 */
package dk.talromex.screens.rental_contract.universal.steps.lock

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class RentalContractLockGsmActivitySpecialInlinedViewModelsDefaultClosure(
    private val thisViewModels: ComponentActivity
) : () -> ViewModelProvider.Factory {
    operator override fun invoke(): ViewModelProvider.Factory {
        return thisViewModels.defaultViewModelProviderFactory
    }
}
