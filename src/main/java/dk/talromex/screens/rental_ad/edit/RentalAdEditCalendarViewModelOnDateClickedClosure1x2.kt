/*
 * Computes the screen contents after a date tap by deriving the new date selection and rebuilding
 * the selection items from it and the occupancies manager.
 */
package dk.talromex.screens.rental_ad.edit

import java.time.LocalDate

/**
 * Toggles [date] in the selected dates and rebuilds the selection items for the new selection.
 */
internal class RentalAdEditCalendarViewModelOnDateClickedClosure1x2(
    private val date: LocalDate,
    private val viewModel: RentalAdEditCalendarViewModel
) : suspend (RentalAdEditCalendarScreenContents) -> RentalAdEditCalendarScreenContents {

    override suspend fun invoke(contents: RentalAdEditCalendarScreenContents): RentalAdEditCalendarScreenContents {
        // Removing a date keeps the existing order, while adding one re-sorts the list, so adding
        // 3 May to [1 May, 5 May] gives [1 May, 3 May, 5 May].
        val selectedDates = if (date in contents.selectedDates) {
            contents.selectedDates - date
        } else {
            (contents.selectedDates + date).sorted()
        }
        return contents.copy(
            rentalAdCalendarSelectionItems = viewModel.buildRentalAdCalendarSelectionItems(
                contents.rentalAdOccupanciesManager,
                selectedDates
            ),
            selectedDates = selectedDates
        )
    }
}
