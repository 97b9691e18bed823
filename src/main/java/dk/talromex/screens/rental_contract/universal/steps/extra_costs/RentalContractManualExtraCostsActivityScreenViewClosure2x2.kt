/*
 * Renders the step header for the manual extra-costs screen as a column, with the step count shown
 * as a subtitle above the step name in the theme's titleS style. The factory captures the contents
 * once, so the header always shows the step from the contents that were passed in when it was
 * created.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.theme.TalroMexTheme

internal class RentalContractManualExtraCostsActivityScreenViewClosure2x2Body(
    private val contents: RentalContractManualExtraCostsScreenContents,
) {

    @Composable
    operator fun invoke() {
        val step = contents.menuActions.step
        Column {
            Subtitle(step.count)
            Text(
                step.name,
                style = TalroMexTheme.typography.titleS,
            )
        }
    }
}

internal fun RentalContractManualExtraCostsActivityScreenViewClosure2x2(contents: RentalContractManualExtraCostsScreenContents): @Composable () -> Unit {
    val body = RentalContractManualExtraCostsActivityScreenViewClosure2x2Body(contents)
    return { body() }
}
