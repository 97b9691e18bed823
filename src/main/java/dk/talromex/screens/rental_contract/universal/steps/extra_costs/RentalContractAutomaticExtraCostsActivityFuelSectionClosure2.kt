/*
 * Builds a composable ColumnScope content lambda that shows a fuel entry's title followed by its
 * level, using the shared Title and Subtitle text components.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractAutomaticExtraCosts
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title

internal class RentalContractAutomaticExtraCostsActivityFuelSectionClosure2Body(
    private val fuel: RentalContractAutomaticExtraCosts.Fuel,
) {
    @Composable
    operator fun invoke(cell: ColumnScope) {
        // Title is emitted before Subtitle, so in the column the title sits above the fuel level.
        Title(fuel.title)
        Subtitle(fuel.level)
    }
}

internal fun RentalContractAutomaticExtraCostsActivityFuelSectionClosure2(fuel: RentalContractAutomaticExtraCosts.Fuel): @Composable (ColumnScope) -> Unit {
    val body = RentalContractAutomaticExtraCostsActivityFuelSectionClosure2Body(fuel)
    return { p1 -> body(p1) }
}
