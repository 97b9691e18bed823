/*
 * Each call reports the blocked-contract dialog's dismissal through
 * onRentalContractAlertDialogDismissed.
 */
package dk.talromex.screens.users

internal class RentalsAllActivityRentalContractBlockedAlertDialogClosure(private val viewModel: RentalsAllViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onRentalContractAlertDialogDismissed()
    }
}
