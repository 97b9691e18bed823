package dk.talromex.screens.rental_ad.edit

import dk.talromex.screens.composables.ProgressHUDState
import dk.talromex.utils.L10n

// Shows a success HUD that finishes the screen once saving succeeds
internal class RentalAdEditBookingSettingsViewModelSaveClosure1x2(
    private val viewModel: RentalAdEditBookingSettingsViewModel,
) : suspend (Unit) -> Unit {

    override suspend fun invoke(unit: Unit) {
        // The key string passed along here asks the screen to finish once the success message has
        // been shown.
        viewModel.showProgressHUD(
            ProgressHUDState.success(L10n.Shared.saved),
            "KEY_TRIGGER_SCREEN_FINISH"
        )
    }
}
