/*
 * Builds the header cell for the late-return section, which shows only a title and no subtitle.
 * The factory stores the LateReturn in a body object and returns a ColumnScope lambda that
 * forwards to it.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.ColumnScope
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractManualExtraCosts
import dk.talromex.components.composables.text.Title

internal class RentalContractManualExtraCostsActivityLateReturnSectionClosureBody(
    private val lateReturn: RentalContractManualExtraCosts.LateReturn,
) {
    @Composable
    operator fun invoke(
        cellScope: ColumnScope,
    ) {
        // The title is read straight from the model, not from L10n as in the fuel sections.
        Title(lateReturn.title)
    }
}

internal fun RentalContractManualExtraCostsActivityLateReturnSectionClosure(lateReturn: RentalContractManualExtraCosts.LateReturn): @Composable (ColumnScope) -> Unit {
    val body = RentalContractManualExtraCostsActivityLateReturnSectionClosureBody(lateReturn)
    return { p1 -> body(p1) }
}
