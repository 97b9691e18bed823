/*
 * Supplies the activity's default ViewModelProvider.Factory whenever it is invoked, serving as the
 * factory producer for creating view models.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class RentalContractConditionActivitySpecialInlinedViewModelsDefaultClosure(
    private val viewModels: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return viewModels.defaultViewModelProviderFactory
    }
}
