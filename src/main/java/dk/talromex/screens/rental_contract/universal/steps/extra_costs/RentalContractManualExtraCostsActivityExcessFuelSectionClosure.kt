/*
 * Builds the composable header cell for the excess-fuel section: a title formatted from the excess
 * level and a fixed localized subtitle. The factory stores the ExcessFuel in a body object and
 * returns a ColumnScope lambda that forwards to it. The body receives the scope but does not use
 * it.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.ColumnScope
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractManualExtraCosts
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import dk.talromex.utils.L10n

internal class RentalContractManualExtraCostsActivityExcessFuelSectionClosureBody(
    private val excessFuel: RentalContractManualExtraCosts.ExcessFuel,
) {
    @Composable
    operator fun invoke(
        cellScope: ColumnScope,
    ) {
        // The texts are looked up again from L10n on every recomposition.
        val texts = L10n.Rental.Contract.Steps.ManualExtraCosts.ExcessFuel
        Title(texts.title(excessFuel.excessLevel))
        Subtitle(texts.subtitle)
    }
}

internal fun RentalContractManualExtraCostsActivityExcessFuelSectionClosure(excessFuel: RentalContractManualExtraCosts.ExcessFuel): @Composable (ColumnScope) -> Unit {
    val body = RentalContractManualExtraCostsActivityExcessFuelSectionClosureBody(excessFuel)
    return { p1 -> body(p1) }
}
