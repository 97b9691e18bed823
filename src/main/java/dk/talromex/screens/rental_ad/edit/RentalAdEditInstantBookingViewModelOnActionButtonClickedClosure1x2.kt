/*
 * Reacts to a successful action-button request by showing a success HUD with the shared saved
 * text, tagged with a screen-finish trigger key.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.screens.composables.ProgressHUDState
import dk.talromex.utils.L10n

internal class RentalAdEditInstantBookingViewModelOnActionButtonClickedClosure1x2(
    private val viewModel: RentalAdEditInstantBookingViewModel
) : suspend (Unit) -> Unit {

    override suspend fun invoke(unit: Unit) {
        viewModel.showProgressHUD(
            ProgressHUDState.success(L10n.Shared.saved),
            "KEY_TRIGGER_SCREEN_FINISH"
        )
    }
}
