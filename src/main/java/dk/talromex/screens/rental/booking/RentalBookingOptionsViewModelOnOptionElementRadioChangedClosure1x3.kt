/*
 * Calls the model's update after a radio change, ignoring the contents passed in and returning
 * nothing.
 */
package dk.talromex.screens.rental.booking

internal class RentalBookingOptionsViewModelOnOptionElementRadioChangedClosure1x3(
    private val model: RentalBookingOptionsViewModel
) : suspend (RentalBookingOptionsScreenContents) -> Unit {
    override suspend fun invoke(contents: RentalBookingOptionsScreenContents) {
        // Auto refresh when a radio value changes
        model.update()
    }
}
