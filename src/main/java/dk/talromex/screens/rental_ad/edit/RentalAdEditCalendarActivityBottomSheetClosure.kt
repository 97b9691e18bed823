/*
 * Callback whose only effect is telling the view model that the bottom sheet closed.
 */
package dk.talromex.screens.rental_ad.edit

internal class RentalAdEditCalendarActivityBottomSheetClosure(private val viewModel: RentalAdEditCalendarViewModel) : () -> Unit {
    override operator fun invoke() = viewModel.onBottomSheetClosed()
}
