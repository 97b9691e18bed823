/*
 * Confirm-button click handler that holds the listing id captured when the dialog was composed.
 */
package dk.talromex.screens.main

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue

/**
 * Deletes the listing and closes the confirmation dialog.
 */
internal class ConfirmDeleteAction(
    private val viewModel: YourCarsTabViewModel,
    private val confirmDeleteListingForIdValue: Long,
    private val confirmDeleteListingForIdDelegate: MutableState<Long?>,
) : () -> Unit {
    private var confirmDeleteListingForId: Long? by confirmDeleteListingForIdDelegate

    override fun invoke() {
        viewModel.onUserRentalAdsDeleteClicked(confirmDeleteListingForIdValue)
        // The delete request uses the captured id, not the state, and runs before the state is
        // cleared.
        confirmDeleteListingForId = null
    }
}
