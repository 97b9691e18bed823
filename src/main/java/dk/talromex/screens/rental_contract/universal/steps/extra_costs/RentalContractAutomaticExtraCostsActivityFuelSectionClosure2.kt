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

/**
 * Shows the fuel title with the fuel level beneath it, both taken from the captured fuel value.
 */
internal class RentalContractAutomaticExtraCostsActivityFuelSectionClosure2(
    private val fuel: RentalContractAutomaticExtraCosts.Fuel,
) : Function3<f_2, Composer?, Int, Unit> {
    @Composable
    override fun invoke(
        cell: f_2,
        composer: Composer?,
        changed: Int,
    ) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((changed and 0b1010001) == 0b10000 && composer!!.skipping) {
            // When skipped, the texts from the previous composition stay on screen even if fuel
            // has changed.
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // The trace start and end must stay paired and wrap the same content.
                traceEventStart(
                    2070916733,
                    changed,
                    -1,
                    "dk.talromex.screens.rental_contract.universal.steps.extra_costs.RentalContractAutomaticExtraCostsActivity.FuelSection.<anonymous> (RentalContractAutomaticExtraCostsActivity.kt:180)",
                )
            }
            // Title comes before Subtitle, so the level always appears below the title.
            Title(fuel.title)
            Subtitle(fuel.level)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
