/*
 * Renders the red confirm button of the remove-co-host dialog, labelled with the dialog's confirm
 * title. On click it first asks the activity's view model to remove the co-host, then lowers the
 * shared flag so the dialog closes. Both steps run synchronously in the click handler, in that
 * order.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHost
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle

import androidx.compose.runtime.MutableState

internal class RentalAdEditCoHostActivityUserViewClosure6Body(
    private val userElement: RentalAdEditCoHost.Section.Element.User,
    private val activity: RentalAdEditCoHostActivity,
    private val showRemoveCoHostConfirmationDialogDelegate: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke() {
        SecondaryMediumButton(
            {
                activity.viewModel.onRemoveCoHostConfirmationClicked()
                // This runs only after the view-model call returns, so if that call throws, the
                // flag stays true and the dialog stays open.
                showRemoveCoHostConfirmationDialogDelegate.value = false
            },
            userElement.actions.remove.confirmationDialog.confirmTitle,
            ButtonDefaults.colors(SecondaryButtonStyle.Red),
        )
    }
}

/**
 * The body is built once per call, and the returned lambda keeps it, with the user element,
 * activity and flag fixed.
 */
internal fun RentalAdEditCoHostActivityUserViewClosure6(userElement: RentalAdEditCoHost.Section.Element.User, activity: RentalAdEditCoHostActivity, showRemoveCoHostConfirmationDialogDelegate: MutableState<Boolean>): @Composable () -> Unit {
    val body = RentalAdEditCoHostActivityUserViewClosure6Body(userElement, activity, showRemoveCoHostConfirmationDialogDelegate)
    return { body() }
}
