/*
 * Suspending predicate built around a candidate selection that is true when the candidate is not
 * equal to the contents' current ad selection; two nulls count as equal and give false.
 */
package dk.talromex.screens.rental.search

internal class RentalSearchResultsViewModelOnRentalAdMapMarkerClickedClosure1x1(
    private val newRentalAdSelection: RentalSearchResultsScreenContents.RentalAdSelection?,
) : suspend (RentalSearchResultsScreenContents) -> Boolean {
    override suspend fun invoke(contents: RentalSearchResultsScreenContents): Boolean =
        newRentalAdSelection != contents.rentalAdSelection
}
