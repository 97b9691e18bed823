package dk.talromex.screens.rental.search

/** Check that the contents are not currently loading another page of results */
internal class RentalSearchResultsViewModelOnListScrolledToTheEndClosure1x1 : suspend (RentalSearchResultsScreenContents) -> Boolean {
    /**
     * Returns false while a page is loading, so repeated scroll-to-end events don't start
     * overlapping page loads.
     */
    override suspend fun invoke(contents: RentalSearchResultsScreenContents): Boolean = !contents.loadingMore
}
