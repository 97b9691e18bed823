/*
 * A second callback with the same effect: it reports the bottom sheet as closed.
 */
package dk.talromex.screens.rental_ad.edit

internal class RentalAdEditCalendarActivityBottomSheetClosure2x1(private val viewModel: RentalAdEditCalendarViewModel) : () -> Unit {
    override operator fun invoke() = viewModel.onBottomSheetClosed()
}
