/*
 * Copies the filter from the given contents into the view model, then reloads so results follow
 * that filter.
 */
package dk.talromex.screens.rental.search

internal class RentalSearchResultsViewModelOnRentalFiltersChangedClosure1x3(
    private val model: RentalSearchResultsViewModel,
) : suspend (RentalSearchResultsScreenContents) -> Unit {
    override suspend fun invoke(contents: RentalSearchResultsScreenContents) {
        // Assigned before reload so the reload sees the new filter.
        model.searchRentalAdsFilter = contents.searchRentalAdsFilter
        model.reload()
    }
}
