/*
 * Produces creation extras for a view model. If a producer was supplied, its result is used; if
 * the producer is null, the activity's default creation extras are used instead.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class RentalContractManualExtraCostsActivitySpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: Function0<CreationExtras>?,
    private val viewModelOwner: ComponentActivity,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: viewModelOwner.defaultViewModelCreationExtras
}
