/*
 * Builds a composable that stacks the current step's count above its name, both read from the menu
 * actions of the given screen contents.
 */
package dk.talromex.screens.rental_contract.universal.steps.goodtoknow

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.theme.TalroMexTheme

internal class RentalContractGoodToKnowActivityScreenViewClosure2x2Body(
    private val contents: RentalContractGoodToKnowScreenContents,
) {
    @Composable
    operator fun invoke() {
        // The step is read when the body runs, not when the factory is called.
        val step = contents.menuActions.step
        Column {
            Subtitle(step.count)
            // The name is styled as a small title beneath the count subtitle.
            Text(
                text = step.name,
                style = TalroMexTheme.typography.titleS,
            )
        }
    }
}

internal fun RentalContractGoodToKnowActivityScreenViewClosure2x2(contents: RentalContractGoodToKnowScreenContents): @Composable () -> Unit {
    val body = RentalContractGoodToKnowActivityScreenViewClosure2x2Body(contents)
    return { body() }
}
