package dk.talromex.screens.rental.search

import dk.talromex.backend.model.domain.Promotion
import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.backend.model.domain.rental.RentalAdsSearch
import dk.talromex.screens.ScreenState

internal class RentalSearchResultsViewModelUpdateClosure1x2(
    private val viewModel: RentalSearchResultsViewModel,
    private val append: Boolean,
    private val initialContents: RentalSearchResultsScreenContents,
) : suspend (RentalAdsSearch) -> Unit {

    override suspend fun invoke(search: RentalAdsSearch) {
        with(viewModel) {
            // Snapshot taken before any fields are mutated, so dedup and selection refresh compare
            // against what was on screen.
            val existingContents = withStateSnapshotRequireContents { it.contents }

            // Ensure no duplicates
            val oldAndNewHits = if (append) {
                // Ids from both existing and new hits share one set, so duplicates within the new
                // page are also dropped.
                val idsSeen = HashSet<Long>()
                (existingContents.rentalAdListingList + search.hits).mapNotNullTo(mutableListOf()) {
                    // HashSet.add returns false for an id already seen, so the first occurrence
                    // wins and existing listings keep their order ahead of new ones.
                    if (idsSeen.add(it.id)) it else null
                }
            } else {
                // A fresh search replaces the list wholesale; no dedup is applied here.
                search.hits
            }

            // when a search result was small, i.e. fewer than 10 hits, we conclude there's no point in asking
            // for more
            canLoadMore = search.hits.size >= 10

            rentalAdsSearchFilters = search.filters
            rentalAdsSearchQueryInfo = search.rentalAdsSearchQueryInfo

            // Coordinates and map bounds are recomputed only after the waypoint changed; otherwise
            // the previous camera stays put, so paging does not move the map.
            val (newCoordinates, newMapBoundsQuery, newMapBoundsRelocation) = if (rentalAdsSearchQueryInfoUpToDate.not()) {
                val newCoordinates: Coordinates = computeCoordinates()
                val distance = computeDistanceInMeters()
                val newMapBoundsQuery = computeMapBounds(newCoordinates, distance)
                // After a recompute the relocation equals the query bounds, e.g. the map jumps to
                // exactly the searched area.
                val newMapBoundsRelocation = newMapBoundsQuery
                Triple(newCoordinates, newMapBoundsQuery, newMapBoundsRelocation)
            } else {
                Triple(
                    existingContents.coordinates,
                    existingContents.mapBoundsQuery,
                    existingContents.mapBoundsRelocation,
                )
            }
            // Set after use, so only the first result after a waypoint change recomputes the map.
            rentalAdsSearchQueryInfoUpToDate = true

            // Only a keyless promotion is shown, and only on the first load
            val keylessPromotion = search.promotion as? Promotion.KeylessPromotion
            // Read from the old contents before firstLoad is set false below, so only the very
            // first result can carry the promotion.
            val newPromotion = if (existingContents.firstLoad) keylessPromotion else null
            val newHighDemandWarningText = search.highDemandWarningText

            updateState(
                ScreenState.ScreenStateWithContents.Updated(
                    initialContents.copy(
                        bottomSheetContent = initialContents.bottomSheetContent,
                        coordinates = newCoordinates,
                        firstLoad = false,
                        highDemandWarningText = newHighDemandWarningText,
                        promotion = newPromotion,
                        false,
                        mapBoundsQuery = newMapBoundsQuery,
                        mapBoundsRelocation = newMapBoundsRelocation,
                        preciseSearchQuery = search.preciseSearchQuery,
                        rentalAdListingList = oldAndNewHits,
                        rentalAdSelection = existingContents.rentalAdSelection?.copy(
                            rentalAdListing = existingContents.rentalAdSelection.rentalAdListing.updatedFrom(
                                oldAndNewHits
                            )
                        ),
                        rentalAdsSearchFilters = rentalAdsSearchFilters,
                        rentalSearchQuery = rentalSearchQuery,
                    )
                )
            )
        }
    }
}
