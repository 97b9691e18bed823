/*
 * Immutable state for the ride results screen: the list rows and the raw search hits, the active
 * filter, paging flags, a scroll-to-top flag and a header date that may be null.
 */
package dk.talromex.screens.ridesharing.search

import dk.talromex.backend.model.domain.rides.RideSearchResultHit
import dk.talromex.backend.model.legacy.ride.SearchRidesFilter
import dk.talromex.screens.ScreenContents
import java.time.LocalDate

data class RideResultsScreenContents(
    val headerDate: LocalDate?,
    val loadingMore: Boolean,
    val morePagesAvailable: Boolean,
    val rideResultItems: List<RideResultItem>,
    val rideSearchResultHits: List<RideSearchResultHit>,
    val searchRidesFilter: SearchRidesFilter,
    val scrollToTop: Boolean,
) : ScreenContents
