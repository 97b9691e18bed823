/*
 * Takes a Unit result and asks the view model to show the success state of its progress HUD.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.screens.composables.ProgressHUDState

internal class RentalAdEditDeliveryViewModelOnFeedbackDialogConfirmedClosure1x2(
    private val viewModel: RentalAdEditDeliveryViewModel,
) : suspend (Unit) -> Unit {

    override suspend fun invoke(unit: Unit) {
        viewModel.showProgressHUD(ProgressHUDState.success())
    }
}
