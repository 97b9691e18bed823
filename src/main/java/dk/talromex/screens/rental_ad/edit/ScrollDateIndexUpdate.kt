/*
 * Copies the screen contents, replacing only the scroll date index with the value captured at
 * construction, which may be null.
 */
package dk.talromex.screens.rental_ad.edit

internal class RentalAdEditCalendarViewModelOnTodayActionClickedClosure1x2(
    private val scrollDateIndex: Int?
) : suspend (RentalAdEditCalendarScreenContents) -> RentalAdEditCalendarScreenContents {

    override suspend fun invoke(contents: RentalAdEditCalendarScreenContents): RentalAdEditCalendarScreenContents =
        contents.copy(scrollDateIndex = scrollDateIndex)
}
