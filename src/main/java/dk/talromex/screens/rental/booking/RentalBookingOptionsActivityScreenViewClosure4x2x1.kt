/*
 * No-argument callback that tells the view model the alert dialog was dismissed.
 */
package dk.talromex.screens.rental.booking

class RentalBookingOptionsActivityScreenViewClosure4x2x1(
    private val viewModel: RentalBookingOptionsViewModel,
) : () -> Unit {

    override fun invoke() {
        viewModel.onAlertDialogDismissed()
    }
}
