/*
 * Dismiss callback for the blocked-contract dialog that forwards the dismissal to the activity's
 * view model.
 */
package dk.talromex.screens.rental.booking

internal class RentalBookingActivityRentalContractBlockedDialogClosure2x1(
    private val activity: RentalBookingActivity,
) : () -> Unit {

    override fun invoke() {
        activity.viewModel.onRentalContractBlockedDialogDismissed()
    }
}
