/*
 * Clears the date selection by copying the screen contents with an empty selectedDates list, and
 * with selection items that the view model rebuilds from the unchanged occupancies manager.
 */
package dk.talromex.screens.rental_ad.edit

internal class RentalAdEditCalendarViewModelClearSelectionClosure1x2(
    private val viewModel: RentalAdEditCalendarViewModel
) : suspend (RentalAdEditCalendarScreenContents) -> RentalAdEditCalendarScreenContents {

    override suspend fun invoke(contents: RentalAdEditCalendarScreenContents): RentalAdEditCalendarScreenContents {
        // The same empty list feeds both fields, so the rebuilt items and selectedDates agree.
        val selectedDates = emptyList<Nothing>()
        return contents.copy(
            rentalAdCalendarSelectionItems = viewModel.buildRentalAdCalendarSelectionItems(
                contents.rentalAdOccupanciesManager,
                selectedDates,
            ),
            selectedDates = selectedDates,
        )
    }
}
