/*
 * No-argument callback that tells the view model the confirm dialog was dismissed.
 */
package dk.talromex.screens.rental.booking

class RentalBookingOptionsActivityScreenViewClosure4x4x1(
    private val viewModel: RentalBookingOptionsViewModel,
) : () -> Unit {

    override fun invoke() {
        viewModel.onConfirmDialogDismissed()
    }
}
