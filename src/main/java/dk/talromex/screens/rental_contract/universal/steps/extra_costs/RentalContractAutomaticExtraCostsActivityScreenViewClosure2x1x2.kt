/*
 * Renders the step header as a column, with the step count as a subtitle above the step name in
 * the theme's titleS style. The factory wraps a body over fixed contents.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.theme.TalroMexTheme

internal class RentalContractAutomaticExtraCostsActivityScreenViewClosure2x1x2Body(
    private val contents: RentalContractAutomaticExtraCostsScreenContents,
) {

    @Composable
    operator fun invoke() {
        // Unlike the top bar, this path takes non-null contents, so menuActions and its step are
        // read directly without null checks.
        val step = contents.menuActions.step
        Column {
            Subtitle(step.count)
            Text(
                text = step.name,
                style = TalroMexTheme.typography.titleS
            )
        }
    }
}

internal fun RentalContractAutomaticExtraCostsActivityScreenViewClosure2x1x2(contents: RentalContractAutomaticExtraCostsScreenContents): @Composable () -> Unit {
    val body = RentalContractAutomaticExtraCostsActivityScreenViewClosure2x1x2Body(contents)
    return { body() }
}
