/*
 * After a successful call with no result, shows the success HUD first and then calls update with
 * submit set to false.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.screens.composables.ProgressHUDState

internal class RentalBookingRentalDetailsViewModelOnProfilePictureUpdatedClosure1x2(
    private val viewModel: RentalBookingRentalDetailsViewModel
) : suspend (Unit) -> Unit {

    override suspend fun invoke(unit: Unit) {
        viewModel.showProgressHUD(ProgressHUDState.success())
        viewModel.update(submit = false)
    }
}
