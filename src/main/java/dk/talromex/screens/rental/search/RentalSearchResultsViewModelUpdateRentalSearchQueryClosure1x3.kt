package dk.talromex.screens.rental.search

import dk.talromex.backend.model.domain.rental.RentalSearchQuery

internal class RentalSearchResultsViewModelUpdateRentalSearchQueryClosure1x3(
    private val viewModel: RentalSearchResultsViewModel,
    private val initialRentalSearchQuery: RentalSearchQuery,
) : suspend (RentalSearchResultsScreenContents) -> Unit {

    override suspend fun invoke(contents: RentalSearchResultsScreenContents) {
        viewModel.rentalSearchQuery = contents.rentalSearchQuery

        // Only a place change invalidates the map position; date or other edits reload without
        // moving the map.
        if (initialRentalSearchQuery.place != viewModel.rentalSearchQuery.place) {
            viewModel.rentalAdsSearchQueryInfoUpToDate = false
        }

        // Reload runs after the flag is set so the next result sees it.
        viewModel.reload()
    }
}
