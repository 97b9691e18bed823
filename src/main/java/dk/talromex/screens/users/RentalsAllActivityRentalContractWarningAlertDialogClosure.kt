/*
 * Each call reports the warning dialog's dismissal through onRentalContractAlertDialogDismissed,
 * the same method the blocked dialog's dismiss callback uses.
 */
package dk.talromex.screens.users

internal class RentalsAllActivityRentalContractWarningAlertDialogClosure(private val viewModel: RentalsAllViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onRentalContractAlertDialogDismissed()
    }
}
