/*
 * Predicate that accepts any screen contents, returning true for every input.
 */
package dk.talromex.screens.rental_ad.edit

internal class RentalAdEditCalendarViewModelOnDateClickedClosure1x1 :
    suspend (RentalAdEditCalendarScreenContents) -> Boolean {

    override suspend fun invoke(contents: RentalAdEditCalendarScreenContents): Boolean = true
}
