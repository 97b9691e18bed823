/*
 * Builds the content of the late-return waive cell: the waive's title on top, with the waive
 * action's title below it in the blue accent colour. The factory function captures the waive in a
 * body object and returns a ColumnScope lambda that delegates to it.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractManualExtraCosts
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme

internal class RentalContractManualExtraCostsActivityLateReturnSectionClosure4Body(
    private val waive: RentalContractManualExtraCosts.LateReturn.Waive,
) {
    @Composable
    operator fun invoke(cellScope: ColumnScope) {
        Title(waive.title)
        // The subtitle shows the action's title, not the waive's own title, and sits directly
        // under it in the column.
        Subtitle(
            waive.action.title,
            color = TalroMexTheme.colors.foregroundBlue60
        )
    }
}

/**
 * Each call makes a fresh body and lambda, so the cell always shows the waive passed here.
 */
internal fun RentalContractManualExtraCostsActivityLateReturnSectionClosure4(waive: RentalContractManualExtraCosts.LateReturn.Waive): @Composable (ColumnScope) -> Unit {
    val body = RentalContractManualExtraCostsActivityLateReturnSectionClosure4Body(waive)
    return { p1 -> body(p1) }
}
