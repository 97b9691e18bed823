/*
 * Reloads the view model on resume; the given contents are ignored.
 */
package dk.talromex.screens.rental.search

internal class RentalSearchResultsViewModelOnResumeClosure1x3(
    private val model: RentalSearchResultsViewModel,
) : suspend (RentalSearchResultsScreenContents) -> Unit {
    /**
     * The contents argument is required by the function type but is not used.
     */
    override suspend fun invoke(contents: RentalSearchResultsScreenContents) {
        model.reload()
    }
}
