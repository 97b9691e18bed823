/*
 * Builds a ColumnScope content lambda that shows a fixed localized mileage title above the mileage
 * value taken from the data.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractAutomaticExtraCosts
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import dk.talromex.utils.L10n

internal class RentalContractAutomaticExtraCostsActivityMileageSectionClosureBody(
    private val mileage: RentalContractAutomaticExtraCosts.Mileage,
) {
    @Composable
    operator fun invoke(cell: ColumnScope) {
        // Unlike the fuel section, the title is taken from L10n rather than from the data, so it
        // stays the same whatever Mileage value is passed.
        Title(L10n.Rental.Contract.Steps.AutomaticExtraCosts.Mileage.title)
        Subtitle(mileage.value)
    }
}

internal fun RentalContractAutomaticExtraCostsActivityMileageSectionClosure(mileage: RentalContractAutomaticExtraCosts.Mileage): @Composable (ColumnScope) -> Unit {
    val body = RentalContractAutomaticExtraCostsActivityMileageSectionClosureBody(mileage)
    return { p1 -> body(p1) }
}
