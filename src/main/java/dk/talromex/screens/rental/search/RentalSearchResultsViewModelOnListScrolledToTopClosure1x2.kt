/*
 * Suspending function that returns a copy of the contents with scrollTo set to null, so the
 * pending scroll request no longer appears.
 */
package dk.talromex.screens.rental.search

internal class RentalSearchResultsViewModelOnListScrolledToTopClosure1x2 :
    suspend (RentalSearchResultsScreenContents) -> RentalSearchResultsScreenContents {
    override suspend fun invoke(contents: RentalSearchResultsScreenContents): RentalSearchResultsScreenContents =
        contents.copy(scrollTo = null)
}
