/*
 * Suspending callback that ignores the contents it is given and calls loadMore on the view model
 * it was built with.
 */
package dk.talromex.screens.rental.search

internal class RentalSearchResultsViewModelOnListScrolledToTheEndClosure1x3(
    private val model: RentalSearchResultsViewModel,
) : suspend (RentalSearchResultsScreenContents) -> Unit {
    override suspend fun invoke(contents: RentalSearchResultsScreenContents) {
        model.loadMore()
    }
}
