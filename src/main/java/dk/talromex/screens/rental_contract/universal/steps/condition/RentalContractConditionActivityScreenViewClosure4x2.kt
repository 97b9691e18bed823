/*
 * Shows the current rental contract step as its count in a subtitle, with the step name below it,
 * both read from the contents' menu actions. The factory captures the contents once, so the header
 * shows the step from the contents it was built with.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.theme.TalroMexTheme

internal class RentalContractConditionActivityScreenViewClosure4x2Body(
    private val contents: RentalContractConditionScreenContents
) {
    @Composable
    operator fun invoke() {
        // run and let only pull out the step, and the function returns the Column's Unit result.
        return contents.run { menuActions.step }.let { step ->
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The column stacks its children from the top and aligns them to the start, so the
                // count sits above the name.
                Subtitle(step.count)
                Text(
                    text = step.name,
                    style = TalroMexTheme.typography.titleS
                )
            }
        }
    }

}

internal fun RentalContractConditionActivityScreenViewClosure4x2(contents: RentalContractConditionScreenContents): @Composable () -> Unit {
    val body = RentalContractConditionActivityScreenViewClosure4x2Body(contents)
    return { body() }
}
