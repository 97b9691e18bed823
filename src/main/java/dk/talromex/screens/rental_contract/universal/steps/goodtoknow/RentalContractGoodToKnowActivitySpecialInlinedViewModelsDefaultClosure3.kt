/*
 * Yields the creation extras for a view model: the producer's result when a producer was given,
 * otherwise the activity's default extras, looked up at call time.
 */
package dk.talromex.screens.rental_contract.universal.steps.goodtoknow

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class RentalContractGoodToKnowActivitySpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: (() -> CreationExtras)?,
    private val thisViewModels: ComponentActivity,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: thisViewModels.defaultViewModelCreationExtras
}
