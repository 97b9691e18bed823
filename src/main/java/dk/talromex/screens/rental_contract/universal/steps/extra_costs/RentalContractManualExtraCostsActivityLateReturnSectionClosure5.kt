/*
 * Renders the switch at the end of the late-return row. The switch shows whether late return is
 * waived, and each toggle goes to the activity's view model through WaiveLateReturnToggled. The
 * factory captures the screen contents and the activity in a body object and returns a BoxScope
 * lambda that delegates to it.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import dk.talromex.components.theme.TalroMexTheme

internal class RentalContractManualExtraCostsActivityLateReturnSectionClosure5Body(
    private val contents: RentalContractManualExtraCostsScreenContents,
    private val activity: RentalContractManualExtraCostsActivity,
) {
    @Composable
    operator fun invoke(cellScope: BoxScope) {
        val waiveLateReturn = contents.waiveLateReturn
        // A null waiveLateReturn is shown as unchecked. The switch keeps no state of its own, so
        // its position follows the contents it was built with.
        Switch(
            checked = waiveLateReturn ?: false,
            onCheckedChange = WaiveLateReturnToggled(activity),
            colors = TalroMexTheme.switchColors
        )
    }
}

internal fun RentalContractManualExtraCostsActivityLateReturnSectionClosure5(contents: RentalContractManualExtraCostsScreenContents, activity: RentalContractManualExtraCostsActivity): @Composable (BoxScope) -> Unit {
    val body = RentalContractManualExtraCostsActivityLateReturnSectionClosure5Body(contents, activity)
    return { p1 -> body(p1) }
}
