package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import androidx.compose.foundation.layout.ColumnScope as f_2
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractAutomaticExtraCosts
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title

/**
 * Shows the fuel title with the fuel level beneath it, both taken from the captured fuel value.
 */
internal class RentalContractAutomaticExtraCostsActivityFuelSectionClosure2(
    private val fuel: RentalContractAutomaticExtraCosts.Fuel,
) : @Composable (f_2) -> Unit {
    @Composable
    override fun invoke(cell: f_2) {
        // Title comes before Subtitle, so the level always appears below the title.
        Title(fuel.title)
        Subtitle(fuel.level)
    }
}
