/*
 * Update step that clears the scroll date index by copying the contents with that field set to
 * null.
 */
package dk.talromex.screens.rental_ad.edit

internal class RentalAdEditCalendarViewModelOnScrollDateScrolledClosure1x2 :
    suspend (RentalAdEditCalendarScreenContents) -> RentalAdEditCalendarScreenContents {

    override suspend fun invoke(
        contents: RentalAdEditCalendarScreenContents,
    ): RentalAdEditCalendarScreenContents = contents.copy(
        scrollDateIndex = null
    )
}
