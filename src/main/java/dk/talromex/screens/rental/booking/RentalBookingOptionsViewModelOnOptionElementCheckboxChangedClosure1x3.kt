/*
 * A suspend action that ignores the contents it receives and asks the captured view model to
 * update.
 */
package dk.talromex.screens.rental.booking

internal class RentalBookingOptionsViewModelOnOptionElementCheckboxChangedClosure1x3(
    private val viewModel: RentalBookingOptionsViewModel,
) : suspend (RentalBookingOptionsScreenContents) -> Unit {

    override suspend fun invoke(contents: RentalBookingOptionsScreenContents) {
        viewModel.update()
    }
}
