/*
 * Predicate that is true only when the contents hold a non-null scroll date index.
 */
package dk.talromex.screens.rental_ad.edit

internal class RentalAdEditCalendarViewModelOnScrollDateScrolledClosure1x1 :
    suspend (RentalAdEditCalendarScreenContents) -> Boolean {

    override suspend fun invoke(
        contents: RentalAdEditCalendarScreenContents,
    ): Boolean = contents.scrollDateIndex != null
}
