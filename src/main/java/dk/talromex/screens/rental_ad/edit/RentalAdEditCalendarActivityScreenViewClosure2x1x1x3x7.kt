/*
 * Builds a medium blue Cancel button for the delete-recurrences confirmation dialog. Clicking it
 * sets the shared dialog flag to false, which hides the dialog. The factory wraps the state in a
 * body object and returns a parameterless composable.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.utils.L10n
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

internal class RentalAdEditCalendarActivityScreenViewClosure2x1x1x3x7Body(
    private val showDeleteRecurrencesConfirmationDialog: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke() {
        // Keying remember on the state object keeps one action instance across recompositions. A
        // new one is made only when a different MutableState is passed in.
        val value = remember(showDeleteRecurrencesConfirmationDialog) {
            CloseDeleteRecurrencesDialogAction(showDeleteRecurrencesConfirmationDialog)
        }
        SecondaryMediumButton(
            value,
            L10n.Shared.cancel,
            ButtonDefaults.colors(SecondaryButtonStyle.Blue))
    }
}

internal fun RentalAdEditCalendarActivityScreenViewClosure2x1x1x3x7(showDeleteRecurrencesConfirmationDialog: MutableState<Boolean>): @Composable () -> Unit {
    val body = RentalAdEditCalendarActivityScreenViewClosure2x1x1x3x7Body(showDeleteRecurrencesConfirmationDialog)
    return { body() }
}
