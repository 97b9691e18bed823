/*
 * Builds the header cell for the fuel section: a title formatted from the missing fuel level and a
 * fixed localized subtitle. The factory stores the Fuel in a body object and returns a ColumnScope
 * lambda that forwards to it. The body does not use the scope.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.ColumnScope
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractManualExtraCosts
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import dk.talromex.utils.L10n

internal class RentalContractManualExtraCostsActivityFuelSectionClosureBody(
    private val fuel: RentalContractManualExtraCosts.Fuel,
) {
    @Composable
    operator fun invoke(
        cellScope: ColumnScope,
    ) {
        // The fuel texts come from L10n on each recomposition, and only the title takes a value.
        val texts = L10n.Rental.Contract.Steps.ManualExtraCosts.Fuel
        Title(texts.title(fuel.missingLevel))
        Subtitle(texts.subtitle)
    }
}

internal fun RentalContractManualExtraCostsActivityFuelSectionClosure(fuel: RentalContractManualExtraCosts.Fuel): @Composable (ColumnScope) -> Unit {
    val body = RentalContractManualExtraCostsActivityFuelSectionClosureBody(fuel)
    return { p1 -> body(p1) }
}
