/*
 * Supplies CreationExtras for a view model: the producer's result when a producer is given and
 * returns non-null, otherwise the activity's default creation extras.
 */
package dk.talromex.screens.rental_contract.universal.steps.fuel

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class RentalContractFuelActivitySpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val viewModelOwner: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: viewModelOwner.defaultViewModelCreationExtras
    }
}
