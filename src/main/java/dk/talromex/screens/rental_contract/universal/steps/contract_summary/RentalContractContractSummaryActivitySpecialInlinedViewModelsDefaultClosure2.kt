/*
 * Supplies the activity's own ViewModelStore when invoked, so ViewModels created through it belong
 * to that activity.
 */
package dk.talromex.screens.rental_contract.universal.steps.contract_summary

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class RentalContractContractSummaryActivitySpecialInlinedViewModelsDefaultClosure2(
    private val owner: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = owner.viewModelStore
}
