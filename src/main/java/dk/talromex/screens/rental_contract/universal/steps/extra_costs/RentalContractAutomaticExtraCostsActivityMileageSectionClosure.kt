package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import androidx.compose.foundation.layout.ColumnScope as f_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractAutomaticExtraCosts
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import dk.talromex.utils.L10n

/**
 * Shows the mileage heading with the mileage value beneath it.
 */
internal class RentalContractAutomaticExtraCostsActivityMileageSectionClosure(
    private val mileage: RentalContractAutomaticExtraCosts.Mileage,
) : Function3<f_2, Composer?, Int, Unit> {
    @Composable
    override fun invoke(
        cell: f_2,
        composer: Composer?,
        changed: Int,
    ) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((changed and 0b1010001) == 0b10000 && composer!!.skipping) {
            // When skipped, the texts from the previous composition stay on screen even if mileage
            // has changed.
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // The trace start and end must stay paired and wrap the same content.
                traceEventStart(
                    195060545,
                    changed,
                    -1,
                    "dk.talromex.screens.rental_contract.universal.steps.extra_costs.RentalContractAutomaticExtraCostsActivity.MileageSection.<anonymous> (RentalContractAutomaticExtraCostsActivity.kt:283)",
                )
            }
            // Unlike the fuel and late return titles, this heading is a fixed localised string and
            // not part of the mileage data.
            Title(L10n.Rental.Contract.Steps.AutomaticExtraCosts.Mileage.title)
            Subtitle(mileage.value)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
