/*
 * Handles an exception thrown during the save by showing the generic unknown-error progress HUD.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.screens.composables.ProgressHUDState

internal class RentalAdEditPicturesViewModelOnActionButtonClickedClosure1x2(
    private val viewModel: RentalAdEditPicturesViewModel
) : suspend (Throwable) -> Unit {

    /**
     * The throwable is ignored, so every exception gives the same HUD.
     */
    override suspend fun invoke(e: Throwable) {
        viewModel.showProgressHUD(ProgressHUDState.errorUnknown())
    }
}
