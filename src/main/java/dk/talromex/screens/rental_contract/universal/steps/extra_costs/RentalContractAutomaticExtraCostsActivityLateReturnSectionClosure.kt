/*
 * Builds a ColumnScope content lambda that shows only the late return entry's title; unlike the
 * fuel and mileage sections, no subtitle is drawn.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractAutomaticExtraCosts
import dk.talromex.components.composables.text.Title

internal class RentalContractAutomaticExtraCostsActivityLateReturnSectionClosureBody(
    private val lateReturn: RentalContractAutomaticExtraCosts.LateReturn,
) {
    @Composable
    operator fun invoke(cell: ColumnScope) {
        // The title text comes from the LateReturn data itself rather than from a localized
        // string.
        Title(lateReturn.title)
    }
}

internal fun RentalContractAutomaticExtraCostsActivityLateReturnSectionClosure(lateReturn: RentalContractAutomaticExtraCosts.LateReturn): @Composable (ColumnScope) -> Unit {
    val body = RentalContractAutomaticExtraCostsActivityLateReturnSectionClosureBody(lateReturn)
    return { p1 -> body(p1) }
}
