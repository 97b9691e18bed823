package dk.talromex.screens.users

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.utils.L10n

/**
 * Confirm button of the warning dialog: tapping it continues the rental contract action instead of
 * only dismissing.
 */
internal class RentalsAllActivityRentalContractWarningAlertDialogClosure2(private val viewModel: RentalsAllViewModel) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SecondaryMediumButton(
            onClick = { viewModel.onContinueRentalContractActionClicked() },
            text = L10n.Shared.ok,
            colors = ButtonDefaults.colors(
                style = SecondaryButtonStyle.Blue,
            ),
        )
    }
}
