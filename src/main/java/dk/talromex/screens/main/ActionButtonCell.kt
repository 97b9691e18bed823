/*
 * Renders a rental ad's action buttons in a full-width ButtonRow, handing the row's own scope to
 * ActionButtonRow. The shared pending-delete state passes through unchanged so a delete action can
 * open the confirmation dialog.
 */
package dk.talromex.screens.main

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import dk.talromex.backend.model.domain.users.UserRentalAds
import dk.talromex.components.composables.buttons.ButtonRow

/**
 * Cell content showing the ad's action buttons, or nothing when the ad has no actions.
 */
internal class ActionButtonCell(
    private val rentalAd: UserRentalAds.Section.RentalAd,
    private val viewModel: YourCarsTabViewModel,
    private val confirmDeleteListingForIdDelegate: MutableState<Long?>,
) {
    @Composable
    operator fun invoke() {
        // An ad with an empty actions list renders nothing, not an empty row.
        if (rentalAd.actions.isNotEmpty()) {
            ButtonRow(
                modifier = Modifier.fillMaxWidth(),
            ) {
                ActionButtonRow(rentalAd, viewModel, confirmDeleteListingForIdDelegate)(this)
            }
        }
    }
}
