/*
 * Applies a successful RentalAdsSearch to the view model and publishes an Updated screen state.
 * When append is true, the existing hits and the new hits are merged and repeated results are
 * dropped by id; otherwise the new hits replace the old ones. The search's filters and query info
 * are stored on the view model. Coordinates and map bounds are recomputed only while
 * rentalAdsSearchQueryInfoUpToDate is false, and the flag is set to true afterwards. The new
 * contents are built from initialContents, while the selection and any map data that is kept come
 * from the current state snapshot.
 */
package dk.talromex.screens.rental.search

import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.backend.model.domain.rental.RentalAdHit
import dk.talromex.backend.model.domain.rental.RentalAdsSearch
import dk.talromex.screens.ScreenState

internal class RentalSearchResultsViewModelUpdateClosure1x2(
    private val viewModel: RentalSearchResultsViewModel,
    private val append: Boolean,
    private val initialContents: RentalSearchResultsScreenContents,
) : suspend (RentalAdsSearch) -> Unit {

    override suspend fun invoke(search: RentalAdsSearch) {
        with(viewModel) {
            val existingContents = withStateSnapshotRequireContents { it.contents }

            // Ensure no duplicates
            val oldAndNewHits = if (append) {
                // HashSet.add returns false for an id it already holds, so the first copy wins and
                // old hits come before new ones. Non-Result hits always pass through, even when
                // repeated. For example, old [Result 1, Result 2] plus new [Result 2, Result 3]
                // gives [1, 2, 3].
                val idsSeen = HashSet<Long>()
                (existingContents.rentalAdHits + search.hits).mapNotNullTo(mutableListOf()) {
                    if (it !is RentalAdHit.Result || idsSeen.add(it.id)) it else null
                }
            } else {
                search.hits
            }

            // when a search result was small, i.e. fewer than 10 hits, we conclude there's no point in asking
            // for more
            canLoadMore = search.hits.size >= 10

            rentalAdsSearchFilters = search.filters
            rentalAdsSearchQueryInfo = search.rentalAdsSearchQueryInfo

            // Map position is recomputed only when the query info has been flagged stale;
            // otherwise the current coordinates and bounds are kept so the map stays put. Fresh
            // query bounds and relocation bounds start out equal.
            val (newCoordinates, newMapBoundsQuery, newMapBoundsRelocation) = if (rentalAdsSearchQueryInfoUpToDate.not()) {
                val newCoordinates: Coordinates? = computeCoordinates()
                val distance = computeDistanceInMeters()
                val newMapBoundsQuery = computeMapBounds(newCoordinates, distance)
                val newMapBoundsRelocation = newMapBoundsQuery
                Triple(newCoordinates, newMapBoundsQuery, newMapBoundsRelocation)
            } else {
                Triple(
                    existingContents.coordinates,
                    existingContents.mapBoundsQuery,
                    existingContents.mapBoundsRelocation,
                )
            }
            rentalAdsSearchQueryInfoUpToDate = true

            val newHighDemandWarningText = search.highDemandWarningText

            // Any selected ad is refreshed against the merged results through updatedFrom, and
            // morePagesAvailable mirrors the canLoadMore value just computed.
            updateState(
                ScreenState.ScreenStateWithContents.Updated(
                    initialContents.copy(
                        bottomSheetContent = initialContents.bottomSheetContent,
                        coordinates = newCoordinates,
                        firstLoad = false,
                        highDemandWarningText = newHighDemandWarningText,
                        hideSearchedLocationMarker = search.hideSearchedLocationMarker,
                        loadingMore = false,
                        locationSearchDestination = search.locationSearchDestination,
                        mapBoundsQuery = newMapBoundsQuery,
                        mapBoundsRelocation = newMapBoundsRelocation,
                        morePagesAvailable = canLoadMore,
                        rentalAdHitResults = oldAndNewHits.filterIsInstance<RentalAdHit.Result>(),
                        rentalAdHits = oldAndNewHits,
                        rentalAdHitsPOI = search.poiHits,
                        rentalAdSelection = existingContents.rentalAdSelection?.copy(
                            rentalAdHitResult = existingContents.rentalAdSelection.rentalAdHitResult.updatedFrom(
                                oldAndNewHits.filterIsInstance<RentalAdHit.Result>()
                            )
                        ),
                        rentalAdsSearchFilters = rentalAdsSearchFilters,
                        rentalSearchQuery = rentalSearchQuery,
                        serverKeyValues = search.serverKeyValues,
                        top = search.top,
                    )
                )
            )
        }
    }
}
