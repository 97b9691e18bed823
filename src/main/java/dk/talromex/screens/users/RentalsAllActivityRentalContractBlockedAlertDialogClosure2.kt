/*
 * Renders the blocked-contract dialog's OK action as a blue secondary medium button with the
 * shared OK label. Its click calls onRentalContractAlertDialogDismissed, the same method the
 * blocked dialog's dismiss callback calls.
 */
package dk.talromex.screens.users

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.utils.L10n

internal class RentalsAllActivityRentalContractBlockedAlertDialogClosure2Body(private val viewModel: RentalsAllViewModel) {
    @Composable
    operator fun invoke() {
        SecondaryMediumButton(
            onClick = { viewModel.onRentalContractAlertDialogDismissed() },
            text = L10n.Shared.ok,
            colors = ButtonDefaults.colors(
                style = SecondaryButtonStyle.Blue,
            ),
        )
    }
}

/**
 * The body object holds the view model from the moment the factory runs, and the returned
 * composable lambda calls it each time the slot is composed.
 */
internal fun RentalsAllActivityRentalContractBlockedAlertDialogClosure2(viewModel: RentalsAllViewModel): @Composable () -> Unit {
    val body = RentalsAllActivityRentalContractBlockedAlertDialogClosure2Body(viewModel)
    return { body() }
}
