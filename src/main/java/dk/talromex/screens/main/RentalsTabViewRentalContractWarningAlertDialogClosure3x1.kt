/*
 * A no-argument callback for the contract warning dialog that reports dismissal to the view model,
 * as the blocked-dialog callback does.
 */
package dk.talromex.screens.main

internal class RentalsTabViewRentalContractWarningAlertDialogClosure3x1(private val viewModel: RentalsTabViewModel) :
    () -> Unit {
    override fun invoke() {
        viewModel.onRentalContractAlertDialogDismissed()
    }
}
