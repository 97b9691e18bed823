/*
 * Returns true when the screen contents hold at least one selected date, and false when
 * selectedDates is empty.
 */
package dk.talromex.screens.rental_ad.edit

internal class RentalAdEditCalendarViewModelClearSelectionClosure1x1 :
    suspend (RentalAdEditCalendarScreenContents) -> Boolean {

    override suspend fun invoke(contents: RentalAdEditCalendarScreenContents): Boolean {
        return contents.selectedDates.isNotEmpty()
    }
}
