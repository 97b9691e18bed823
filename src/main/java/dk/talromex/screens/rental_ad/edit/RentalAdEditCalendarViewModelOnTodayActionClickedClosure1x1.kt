/*
 * Predicate that is true when the captured scroll date index differs from the one in the contents;
 * null against 4 counts as different.
 */
package dk.talromex.screens.rental_ad.edit

internal class RentalAdEditCalendarViewModelOnTodayActionClickedClosure1x1(
    private val scrollDateIndex: Int?,
) : suspend (RentalAdEditCalendarScreenContents) -> Boolean {

    override suspend fun invoke(
        contents: RentalAdEditCalendarScreenContents,
    ): Boolean = scrollDateIndex != contents.scrollDateIndex
}
