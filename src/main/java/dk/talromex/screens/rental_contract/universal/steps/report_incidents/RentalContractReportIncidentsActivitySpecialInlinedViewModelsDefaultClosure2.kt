/*
 * Returns the activity's ViewModelStore when invoked, so the store is looked up only when a caller
 * actually asks for it.
 */
package dk.talromex.screens.rental_contract.universal.steps.report_incidents

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class RentalContractReportIncidentsActivitySpecialInlinedViewModelsDefaultClosure2(
    private val componentActivity: ComponentActivity,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return componentActivity.viewModelStore
    }
}
