/*
 * A no-argument function object that tells the view model the rental-contract alert dialog was
 * dismissed.
 */
package dk.talromex.screens.main

internal class RentalsTabViewRentalContractBlockedAlertDialogClosure2x1(private val viewModel: RentalsTabViewModel) :
    () -> Unit {
    override fun invoke() {
        viewModel.onRentalContractAlertDialogDismissed()
    }
}
