/*
 * Serves as the dialog's onDismissRequest. Setting the delegated property to null writes through
 * to the shared MutableState, so RentalAdItem's next recomposition drops the dialog.
 */
package dk.talromex.screens.main

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue

/**
 * Closes the delete confirmation dialog.
 */
internal class ConfirmDeleteDismiss(
    private val confirmDeleteListingForIdDelegate: MutableState<Long?>,
) : () -> Unit {
    private var confirmDeleteListingForId: Long? by confirmDeleteListingForIdDelegate

    override fun invoke() {
        confirmDeleteListingForId = null
    }
}
