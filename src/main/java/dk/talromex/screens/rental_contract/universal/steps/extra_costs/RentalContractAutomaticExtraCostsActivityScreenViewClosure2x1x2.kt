package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.theme.TalroMexTheme

/**
 * Title block showing the step counter above the step name, built from loaded contents only.
 */
internal class RentalContractAutomaticExtraCostsActivityScreenViewClosure2x1x2(
    private val contents: RentalContractAutomaticExtraCostsScreenContents,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Requires contents with menu actions present; unlike the top bar, nothing here handles a
        // missing value.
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
