/*
 * Composable that shows the current step from the contents' menu actions: the step count as a
 * subtitle above the step name in the theme's titleS style. The factory captures non-null contents
 * once, so the returned lambda renders the step from that captured snapshot on each call.
 */
package dk.talromex.screens.rental_contract.universal.steps.signature

import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.theme.TalroMexTheme
import androidx.compose.material3.Text

internal class RentalContractSignatureActivityScreenViewClosure4x2Body(
    private val contents: RentalContractSignatureScreenContents,
) {

    @Composable
    operator fun invoke() {
        val step = contents.menuActions.step
        Column(modifier = Modifier) {
            Subtitle(text = step.count)
            Text(text = step.name, style = TalroMexTheme.typography.titleS)
        }
    }
}

internal fun RentalContractSignatureActivityScreenViewClosure4x2(contents: RentalContractSignatureScreenContents): @Composable () -> Unit {
    val body = RentalContractSignatureActivityScreenViewClosure4x2Body(contents)
    return { body() }
}
