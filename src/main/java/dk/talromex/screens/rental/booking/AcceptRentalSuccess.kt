/*
 * Handles a successful rental accept by recording the accept event, hiding the progress HUD, then
 * refreshing the booking data from the first page.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.legacy.entities.FirebaseEvent

internal class AcceptRentalSuccess(
    private val viewModel: RentalBookingViewModel
) : suspend (Unit) -> Unit {

    override suspend fun invoke(result: Unit) {
        viewModel.firebaseEventTracker.track(FirebaseEvent.RENTAL_ACCEPT)

        viewModel.dismissProgressHUD()

        viewModel.update(debounced = false, resetPagination = true)
    }
}
