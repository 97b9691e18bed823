/*
 * Renders the warning dialog's OK action as a blue secondary medium button with the shared OK
 * label. Unlike the blocked dialog's OK, its click calls onContinueRentalContractActionClicked, so
 * this OK reaches a different view-model method than a dismissal does. The factory holds the view
 * model in a body object and returns a composable lambda that invokes that body.
 */
package dk.talromex.screens.users

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.utils.L10n

internal class RentalsAllActivityRentalContractWarningAlertDialogClosure2Body(private val viewModel: RentalsAllViewModel) {
    @Composable
    operator fun invoke() {
        SecondaryMediumButton(
            onClick = { viewModel.onContinueRentalContractActionClicked() },
            text = L10n.Shared.ok,
            colors = ButtonDefaults.colors(
                style = SecondaryButtonStyle.Blue,
            ),
        )
    }
}

internal fun RentalsAllActivityRentalContractWarningAlertDialogClosure2(viewModel: RentalsAllViewModel): @Composable () -> Unit {
    val body = RentalsAllActivityRentalContractWarningAlertDialogClosure2Body(viewModel)
    return { body() }
}
