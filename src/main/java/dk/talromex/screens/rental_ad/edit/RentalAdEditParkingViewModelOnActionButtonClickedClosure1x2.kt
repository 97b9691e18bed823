package dk.talromex.screens.rental_ad.edit

import dk.talromex.screens.composables.ProgressHUDState

/**
 * Runs when the save succeeds, and its Unit argument carries no data.
 */
internal class RentalAdEditParkingViewModelOnActionButtonClickedClosure1x2(
    private val viewModel: RentalAdEditParkingViewModel,
) : suspend (Unit) -> Unit {

    override suspend fun invoke(unit: Unit) {
        // The key makes the screen finish once the success HUD is done
        viewModel.showProgressHUD(ProgressHUDState.success(), "KEY_TRIGGER_SCREEN_FINISH")
    }
}
