/*
 * Suspend callback that ignores the contents it receives and calls update on the view model with
 * submit set to false.
 */
package dk.talromex.screens.rental.booking

internal class RentalBookingRentalDetailsViewModelOnOptionElementListValueChangedClosure1x3(
    private val viewModel: RentalBookingRentalDetailsViewModel
) : suspend (RentalBookingRentalDetailsScreenContents) -> Unit {

    override suspend fun invoke(contents: RentalBookingRentalDetailsScreenContents) {
        viewModel.update(
            submit = false
        )
    }
}
