/*
 * Renders the blue cancel button of the remove-co-host dialog, labelled with the dialog's cancel
 * title. Clicking it only lowers the shared flag, so the dialog closes with no view-model call and
 * the co-host is kept. Because the handler is remembered, recompositions hand the button the same
 * lambda instance.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHost
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import androidx.compose.runtime.remember
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle

import androidx.compose.runtime.MutableState

internal class RentalAdEditCoHostActivityUserViewClosure7Body(
    private val userElement: RentalAdEditCoHost.Section.Element.User,
    private val showRemoveCoHostConfirmationDialogDelegate: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke() {
        // Remembered handler that closes the remove confirmation dialog
        // The stored lambda captures the delegate from the first composition; a new delegate
        // passed in later would not be picked up.
        val showRemoveCoHostConfirmationDialogDelegate = showRemoveCoHostConfirmationDialogDelegate
        val onCancelClick: () -> Unit = remember {
            {
                showRemoveCoHostConfirmationDialogDelegate.value = false
            }
        }

        // Cancel uses Blue and confirm uses Red, which matches the message and remove buttons in
        // the row.
        SecondaryMediumButton(
            onCancelClick,
            userElement.actions.remove.confirmationDialog.cancelTitle,
            ButtonDefaults.colors(SecondaryButtonStyle.Blue),
        )
    }
}

/**
 * Each call makes a new body, so the user element and flag are fixed for the returned lambda; a
 * different flag needs a fresh call.
 */
internal fun RentalAdEditCoHostActivityUserViewClosure7(userElement: RentalAdEditCoHost.Section.Element.User, showRemoveCoHostConfirmationDialogDelegate: MutableState<Boolean>): @Composable () -> Unit {
    val body = RentalAdEditCoHostActivityUserViewClosure7Body(userElement, showRemoveCoHostConfirmationDialogDelegate)
    return { body() }
}
