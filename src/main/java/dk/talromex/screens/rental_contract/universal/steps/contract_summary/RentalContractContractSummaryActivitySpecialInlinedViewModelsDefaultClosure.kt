/*
 * Supplies the activity's default ViewModel factory each time it is invoked, as a factory
 * producer.
 */
package dk.talromex.screens.rental_contract.universal.steps.contract_summary

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class RentalContractContractSummaryActivitySpecialInlinedViewModelsDefaultClosure(
    private val owner: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = owner.defaultViewModelProviderFactory
}
