/*
 * Produces CreationExtras for creating a ViewModel: the supplied producer's result if one exists,
 * otherwise the activity's default extras.
 */
package dk.talromex.screens.rental_contract.universal.steps.report_incidents

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class RentalContractReportIncidentsActivitySpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: (() -> CreationExtras)?,
    private val componentActivity: ComponentActivity,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // A non-null producer's result is used as is, and the activity defaults are not merged
        // into it.
        return extrasProducer?.invoke() ?: componentActivity.defaultViewModelCreationExtras
    }
}
