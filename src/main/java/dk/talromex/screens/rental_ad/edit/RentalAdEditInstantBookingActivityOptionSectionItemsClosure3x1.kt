/*
 * Acts as a click handler that forwards each invocation to the view model's
 * onToggleInstantBookingClicked.
 */
package dk.talromex.screens.rental_ad.edit

internal class RentalAdEditInstantBookingActivityOptionSectionItemsClosure3x1(
    private val viewModel: RentalAdEditInstantBookingViewModel,
) : () -> Unit {

    override fun invoke() {
        viewModel.onToggleInstantBookingClicked()
    }
}
