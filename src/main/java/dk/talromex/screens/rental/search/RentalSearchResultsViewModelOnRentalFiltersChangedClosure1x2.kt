/*
 * Copies the contents with the filter the view model now holds, so the shown results' filter
 * matches the stored one.
 */
package dk.talromex.screens.rental.search

internal class RentalSearchResultsViewModelOnRentalFiltersChangedClosure1x2(
    private val model: RentalSearchResultsViewModel,
) : suspend (RentalSearchResultsScreenContents) -> RentalSearchResultsScreenContents {
    override suspend fun invoke(contents: RentalSearchResultsScreenContents): RentalSearchResultsScreenContents =
        contents.copy(searchRentalAdsFilter = model.searchRentalAdsFilter)
}
