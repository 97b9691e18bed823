/*
 * Calls the view model's update with submit set to false and ignores the contents it receives.
 */
package dk.talromex.screens.rental.booking

internal class RentalBookingRentalDetailsViewModelOnPeriodChangedClosure1x3(
    private val viewModel: RentalBookingRentalDetailsViewModel
) : suspend (RentalBookingRentalDetailsScreenContents) -> Unit {

    override suspend fun invoke(contents: RentalBookingRentalDetailsScreenContents) {
        viewModel.update(submit = false)
    }
}
