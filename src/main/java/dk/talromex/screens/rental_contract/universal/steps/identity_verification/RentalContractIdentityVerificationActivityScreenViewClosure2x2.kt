/*
 * Composable that stacks the current step's count above its name. The factory wraps the given
 * screen contents in a body object and returns a no-argument composable lambda that renders them.
 * The contents are fixed when the lambda is created, so different contents need a new lambda.
 */
package dk.talromex.screens.rental_contract.universal.steps.identity_verification

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.theme.TalroMexTheme
import androidx.compose.material3.Text

// Shows the count and name of the current rental contract step
internal class RentalContractIdentityVerificationActivityScreenViewClosure2x2Body(
    private val contents: RentalContractIdentityVerificationScreenContents
) {

    @Composable
    operator fun invoke() {
        // Both values come from the step under menuActions. The count goes through Subtitle and
        // the name uses the theme's titleS style.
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

internal fun RentalContractIdentityVerificationActivityScreenViewClosure2x2(contents: RentalContractIdentityVerificationScreenContents): @Composable () -> Unit {
    val body = RentalContractIdentityVerificationActivityScreenViewClosure2x2Body(contents)
    return { body() }
}
