/*
 * Suspend transform for resetting the filter that first records a RENTAL_FILTERS_CLEARED event
 * through the view model's appEventTracker. It then returns a copy of the old contents whose
 * filter is replaced by the stored default.
 */
package dk.talromex.screens.rental.search

import dk.talromex.backend.model.domain.AppEvent
import dk.talromex.data.local.SearchRentalAdsFilterStorage

internal class RentalAdSearchFilterViewModelOnResetRentalAdSearchFilterClosure1x2(
        private val viewModel: RentalAdSearchFilterViewModel,
) : suspend (RentalAdSearchFilterScreenContents) -> RentalAdSearchFilterScreenContents {

    override suspend fun invoke(
            oldContents: RentalAdSearchFilterScreenContents
    ): RentalAdSearchFilterScreenContents {
        viewModel.appEventTracker.track(AppEvent.RENTAL_FILTERS_CLEARED)
        return oldContents.copy(
                searchRentalAdsFilter = SearchRentalAdsFilterStorage.DEFAULT_SEARCH_RENTAL_ADS_FILTER
        )
    }
}
