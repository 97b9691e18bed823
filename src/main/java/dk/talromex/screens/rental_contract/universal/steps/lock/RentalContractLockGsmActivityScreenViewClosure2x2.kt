/*
 * Composable title block that shows the current step's count as a subtitle, with the step's name
 * below it in small title style. The factory wraps a body holding the contents in a no-argument
 * composable lambda.
 */
package dk.talromex.screens.rental_contract.universal.steps.lock

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.theme.TalroMexTheme

internal class RentalContractLockGsmActivityScreenViewClosure2x2Body(private val contents: RentalContractLockGsmScreenContents) {
    @Composable
    operator fun invoke() {
        // The contents are fixed when the body is built, so showing a different step needs a new
        // body.
        val step = contents.menuActions.step
        Column {
            Subtitle(step.count)
            Text(step.name, style = TalroMexTheme.typography.titleS)
        }
    }
}

internal fun RentalContractLockGsmActivityScreenViewClosure2x2(contents: RentalContractLockGsmScreenContents): @Composable () -> Unit {
    val body = RentalContractLockGsmActivityScreenViewClosure2x2Body(contents)
    return { body() }
}
