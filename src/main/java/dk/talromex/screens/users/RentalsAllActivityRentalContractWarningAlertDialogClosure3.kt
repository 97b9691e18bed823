/*
 * Renders the warning dialog's cancel action with the shared cancel label, in the same blue
 * secondary style as its OK button. Its click calls onRentalContractAlertDialogDismissed, the same
 * method the warning dialog's dismiss callback calls, so cancelling and dismissing reach the view
 * model the same way.
 */
package dk.talromex.screens.users

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.utils.L10n

internal class RentalsAllActivityRentalContractWarningAlertDialogClosure3Body(private val viewModel: RentalsAllViewModel) {
    @Composable
    operator fun invoke() {
        SecondaryMediumButton(
            onClick = { viewModel.onRentalContractAlertDialogDismissed() },
            text = L10n.Shared.cancel,
            colors = ButtonDefaults.colors(
                style = SecondaryButtonStyle.Blue,
            ),
        )
    }
}

internal fun RentalsAllActivityRentalContractWarningAlertDialogClosure3(viewModel: RentalsAllViewModel): @Composable () -> Unit {
    val body = RentalsAllActivityRentalContractWarningAlertDialogClosure3Body(viewModel)
    return { body() }
}
