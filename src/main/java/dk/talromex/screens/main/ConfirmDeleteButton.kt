/*
 * Draws the red confirm button of the delete dialog, labelled with the delete-listing action text.
 * Its click runs ConfirmDeleteAction for the captured id, which asks the view model to delete and
 * then clears the shared state.
 */
package dk.talromex.screens.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.utils.L10n

internal class ConfirmDeleteButton(
    private val viewModel: YourCarsTabViewModel,
    private val confirmDeleteListingForIdValue: Long,
    private val confirmDeleteListingForIdDelegate: MutableState<Long?>,
) {
    @Composable
    operator fun invoke() {
        SecondaryMediumButton(
            onClick = ConfirmDeleteAction(viewModel, confirmDeleteListingForIdValue, confirmDeleteListingForIdDelegate),
            text = L10n.Cars.DeleteUnfinishListing.action,
            colors = ButtonDefaults.colors(
                style = SecondaryButtonStyle.Red,
            ),
        )
    }
}
