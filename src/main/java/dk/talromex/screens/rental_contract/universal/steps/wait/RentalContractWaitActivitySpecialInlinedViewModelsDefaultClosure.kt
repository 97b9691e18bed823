/*
 * Supplies the activity's default view-model factory, looking it up at each invoke rather than at
 * construction.
 */
package dk.talromex.screens.rental_contract.universal.steps.wait

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class RentalContractWaitActivitySpecialInlinedViewModelsDefaultClosure(private val activity: ComponentActivity): () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
