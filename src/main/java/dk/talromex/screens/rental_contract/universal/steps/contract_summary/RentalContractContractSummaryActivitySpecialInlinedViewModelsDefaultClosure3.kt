/*
 * Supplies ViewModel creation extras. It uses the producer's result when the producer exists and
 * returns non-null, and otherwise the activity's default creation extras.
 */
package dk.talromex.screens.rental_contract.universal.steps.contract_summary

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class RentalContractContractSummaryActivitySpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val owner: ComponentActivity,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = (extrasProducer?.invoke() ?: owner.defaultViewModelCreationExtras)
}
