/*
 * Returns the activity's default ViewModelProvider factory when invoked, so the activity is only
 * read at the moment a factory is requested.
 */
package dk.talromex.screens.rental_contract.universal.steps.report_incidents

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class RentalContractReportIncidentsActivitySpecialInlinedViewModelsDefaultClosure(
    private val componentActivity: ComponentActivity,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return componentActivity.defaultViewModelProviderFactory
    }
}
