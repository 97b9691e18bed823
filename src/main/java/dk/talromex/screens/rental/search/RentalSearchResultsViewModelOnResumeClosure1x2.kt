/*
 * Builds new contents from the view model's current filters and query, clearing the load-more
 * flag.
 */
package dk.talromex.screens.rental.search

internal class RentalSearchResultsViewModelOnResumeClosure1x2(
    private val model: RentalSearchResultsViewModel,
) : suspend (RentalSearchResultsScreenContents) -> RentalSearchResultsScreenContents {
    /**
     * Other fields, such as hits and mode, are kept from the given contents by copy.
     */
    override suspend fun invoke(contents: RentalSearchResultsScreenContents): RentalSearchResultsScreenContents =
        contents.copy(
            loadingMore = false,
            rentalAdsSearchFilters = model.rentalAdsSearchFilters,
            rentalSearchQuery = model.rentalSearchQuery,
            searchRentalAdsFilter = model.searchRentalAdsFilter,
        )
}
