/*
 * Draws the blue cancel button of the delete confirmation dialog. Pressing it runs
 * CancelDeleteDismiss, which clears the shared pending-delete id and so closes the dialog.
 */
package dk.talromex.screens.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.utils.L10n

internal class CancelDeleteButton(
    private val confirmDeleteListingForIdDelegate: MutableState<Long?>,
) {
    @Composable
    operator fun invoke() {
        SecondaryMediumButton(
            onClick = remember { CancelDeleteDismiss(confirmDeleteListingForIdDelegate) },
            text = L10n.Shared.cancel,
            colors = ButtonDefaults.colors(
                style = SecondaryButtonStyle.Blue,
            ),
        )
    }
}
