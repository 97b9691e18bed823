package dk.talromex.screens.rental.search

internal class RentalSearchResultsViewModelOnRentalFiltersChangedClosure1x1(
    private val model: RentalSearchResultsViewModel,
) : suspend (RentalSearchResultsScreenContents) -> Boolean {
    /**
     * True when the stored filter differs from the one the shown results were searched with.
     */
    override suspend fun invoke(contents: RentalSearchResultsScreenContents): Boolean =
        model.searchRentalAdsFilter != contents.searchRentalAdsFilter
}
