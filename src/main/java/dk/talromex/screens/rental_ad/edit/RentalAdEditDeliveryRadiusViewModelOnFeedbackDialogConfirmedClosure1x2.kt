/*
 * Handles confirmation of the feedback dialog by asking the view model to show a success progress
 * HUD; the Unit argument is ignored.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.screens.composables.ProgressHUDState

internal class RentalAdEditDeliveryRadiusViewModelOnFeedbackDialogConfirmedClosure1x2(
    private val viewModel: RentalAdEditDeliveryRadiusViewModel,
) : suspend (Unit) -> Unit {
    override suspend fun invoke(unit: Unit) {
        viewModel.showProgressHUD(ProgressHUDState.success())
    }
}
