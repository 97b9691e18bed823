/*
 * Confirm callback for the contract warning dialog that forwards the confirmation to the
 * activity's view model.
 */
package dk.talromex.screens.rental.booking

internal class RentalBookingActivityRentalContractWarningDialogClosure2x1(
    private val activity: RentalBookingActivity,
) : () -> Unit {

    override fun invoke() {
        activity.viewModel.onRentalContractWarningDialogConfirmed()
    }
}
