/*
 * Suspending function that returns a copy of the screen contents with loadingMore set to true and
 * every other field kept as it was.
 */
package dk.talromex.screens.rental.search

internal class RentalSearchResultsViewModelOnListScrolledToTheEndClosure1x2 :
    suspend (RentalSearchResultsScreenContents) -> RentalSearchResultsScreenContents {
    override suspend fun invoke(contents: RentalSearchResultsScreenContents): RentalSearchResultsScreenContents =
        contents.copy(loadingMore = true)
}
