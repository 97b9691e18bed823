package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import androidx.compose.foundation.layout.ColumnScope as f_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractAutomaticExtraCosts
import dk.talromex.components.composables.text.Title

/**
 * Shows the late return title from the captured value; no subtitle is drawn in this section.
 */
internal class RentalContractAutomaticExtraCostsActivityLateReturnSectionClosure(
    private val lateReturn: RentalContractAutomaticExtraCosts.LateReturn,
) : Function3<f_2, Composer?, Int, Unit> {
    @Composable
    override fun invoke(
        cell: f_2,
        composer: Composer?,
        changed: Int,
    ) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((changed and 0b1010001) == 0b10000 && composer!!.skipping) {
            // When skipped, the title from the previous composition stays on screen.
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // The trace start and end must stay paired and wrap the same content.
                traceEventStart(
                    2129589698,
                    changed,
                    -1,
                    "dk.talromex.screens.rental_contract.universal.steps.extra_costs.RentalContractAutomaticExtraCostsActivity.LateReturnSection.<anonymous> (RentalContractAutomaticExtraCostsActivity.kt:250)",
                )
            }
            // The title text comes from the late return data, not from a localised string.
            Title(lateReturn.title)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
