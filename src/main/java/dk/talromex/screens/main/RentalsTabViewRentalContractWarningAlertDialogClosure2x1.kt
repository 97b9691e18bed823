/*
 * A no-argument callback for the contract warning dialog that calls the view model's
 * onContinueRentalContractActionClicked to go ahead.
 */
package dk.talromex.screens.main

internal class RentalsTabViewRentalContractWarningAlertDialogClosure2x1(private val viewModel: RentalsTabViewModel) :
    () -> Unit {
    override fun invoke() {
        viewModel.onContinueRentalContractActionClicked()
    }
}
