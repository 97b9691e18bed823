/*
 * Handles a successful save by showing the success progress HUD together with a fixed key.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.screens.composables.ProgressHUDState

internal class RentalAdEditPicturesViewModelOnActionButtonClickedClosure1x4(
    private val viewModel: RentalAdEditPicturesViewModel
) : suspend (Unit) -> Unit {

    override suspend fun invoke(unit: Unit) {
        // The key is passed with the success state, so whatever handles it can tell this HUD
        // apart.
        viewModel.showProgressHUD(
            ProgressHUDState.success(),
            "KEY_TRIGGER_SCREEN_FINISH"
        )
    }
}
