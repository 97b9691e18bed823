/*
 * Loads the rental search filter screen inside an Arrow Raise context. It fetches the filter
 * options for the searched place, then requests a probe count for the current conditions. Both
 * results are combined with the stored filter state into screen contents.
 */
package dk.talromex.screens.rental.search

import dk.talromex.backend.endpoints.rentalad.RentalAdEndpoints
import dk.talromex.backend.model.api.BackendClientError
import arrow.core.raise.Raise

internal class RentalAdSearchFilterViewModelLoadClosure1x1(
    private val viewModel: RentalAdSearchFilterViewModel
) : suspend (Raise<BackendClientError<Unit>>) -> RentalAdSearchFilterScreenContents {

    override suspend fun invoke(
        collector: Raise<BackendClientError<Unit>>
    ): RentalAdSearchFilterScreenContents {
        // The place can be null; the safe call then passes null coordinates to the filter
        // endpoint.
        val whereAtWaypoint = viewModel.args.rentalSearchQuery.place

        // bind raises any BackendClientError into collector, so a failed fetch ends invoke before
        // the probe request is sent.
        val rentalAdsFilter =
            with(collector) { with(RentalAdEndpoints) { viewModel.backendClient.getRentalAdsFilter(whereAtWaypoint?.coordinates) }.bind() }

        // The filter endpoint does not return the number of matching rentals, so probe for it afterwards
        val probeFilters =
            with(collector) {
                // The conditions use the stored searchRentalAdsFilter, the same one returned
                // below, so probeCount matches the filter shown.
                with(RentalAdEndpoints) { viewModel.backendClient.postRentalAdsProbeFilter(RentalSearchLogic.buildRentalSearchConditionsForListSearch(
                        rentalSearchQuery = viewModel.args.rentalSearchQuery,
                        searchRentalAdsFilter = viewModel.searchRentalAdsFilterStorage.searchRentalAdsFilter
                    )) }.bind()
            }

        return RentalAdSearchFilterScreenContents(
            rentalAdsFilter = rentalAdsFilter,
            rentalAdsSearchFilters = viewModel.searchRentalAdsFilterStorage.rentalAdsSearchFilters,
            searchRentalAdsFilter = viewModel.searchRentalAdsFilterStorage.searchRentalAdsFilter,
            probeCount = probeFilters.count
        )
    }
}
