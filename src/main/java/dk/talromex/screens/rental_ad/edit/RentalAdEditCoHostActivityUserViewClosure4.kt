/*
 * Draws the user's two action buttons in one row. The red button only sets the shared
 * remove-confirmation flag to true. The blue button passes the message action to the activity's
 * view model. That MutableState flag links this row to the dialog parts in the other closures,
 * which set it back to false on cancel or after confirming. Raising the flag removes nothing by
 * itself.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.BoxScope

import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHost
import dk.talromex.components.composables.buttons.ButtonRow
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle


import androidx.compose.runtime.MutableState

import androidx.compose.runtime.remember

internal class RentalAdEditCoHostActivityUserViewClosure4Body(
    private val userElement: RentalAdEditCoHost.Section.Element.User,
    private val showRemoveCoHostConfirmationDialogDelegate: MutableState<Boolean>,
    private val activity: RentalAdEditCoHostActivity,
) {
    @Composable
    operator fun invoke(cellScope: BoxScope) {
        ButtonRow {
            // Remembered handler that opens the remove confirmation dialog
            // This handler is created once and remembered, so recompositions reuse the same
            // lambda instance.
            val showRemoveCoHostConfirmationDialogDelegate = showRemoveCoHostConfirmationDialogDelegate
            // Writing true to the state makes every composable that reads the flag recompose,
            // which is how the confirmation dialog comes to show.
            val onRemoveClick: () -> Unit = remember {
                {
                    showRemoveCoHostConfirmationDialogDelegate.value = true
                }
            }

            val title = userElement.actions.remove.title
            val defaults = ButtonDefaults
            val style = SecondaryButtonStyle.Red
            // Red marks the destructive remove action, while the message button below uses the
            // Blue style.
            val colors = defaults.colors(style)

            SecondaryMediumButton(
                onRemoveClick,
                title,
                colors,
            )

            SecondaryMediumButton(
                {
                    // Unlike the remove handler, this lambda is rebuilt on each recomposition, and
                    // it reads activity.viewModel at click time, not at composition.
                    activity.viewModel.onMessageClicked(userElement.actions.message)
                },
                userElement.actions.message.title,
                defaults.colors(SecondaryButtonStyle.Blue),
            )
        }
    }
}

/**
 * Each call builds a new body, so the returned lambda stays bound to these three arguments for its
 * whole life.
 */
internal fun RentalAdEditCoHostActivityUserViewClosure4(userElement: RentalAdEditCoHost.Section.Element.User, showRemoveCoHostConfirmationDialogDelegate: MutableState<Boolean>, activity: RentalAdEditCoHostActivity): @Composable (BoxScope) -> Unit {
    val body = RentalAdEditCoHostActivityUserViewClosure4Body(userElement, showRemoveCoHostConfirmationDialogDelegate, activity)
    return { p1 -> body(p1) }
}
