/*
 * Suspending success handler that shows the success progress HUD state on the view model, passing
 * the key string "KEY_TRIGGER_SCREEN_FINISH" with it.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.screens.composables.ProgressHUDState

internal class RentalAdEditCoHostViewModelOnRemoveCoHostConfirmationClickedClosure1x2(
    private val viewModel: RentalAdEditCoHostViewModel
) : suspend (Unit) -> Unit {
    override suspend fun invoke(unit: Unit) {
        viewModel.showProgressHUD(ProgressHUDState.success(), "KEY_TRIGGER_SCREEN_FINISH")
    }
}
