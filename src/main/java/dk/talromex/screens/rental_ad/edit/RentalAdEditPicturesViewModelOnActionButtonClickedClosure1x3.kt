/*
 * Handles a backend error raised during the save by showing the generic unknown-error progress
 * HUD.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.composables.ProgressHUDState

internal class RentalAdEditPicturesViewModelOnActionButtonClickedClosure1x3(
    private val viewModel: RentalAdEditPicturesViewModel
) : suspend (BackendClientError<Unit>) -> Unit {

    /**
     * The error's contents are not inspected, so every backend error looks the same to the user.
     */
    override suspend fun invoke(e: BackendClientError<Unit>) {
        viewModel.showProgressHUD(ProgressHUDState.errorUnknown())
    }
}
