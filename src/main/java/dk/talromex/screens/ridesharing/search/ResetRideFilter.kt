/*
 * Replaces the whole search filter with the shared default, dropping every preference and radius
 * set earlier.
 */
package dk.talromex.screens.ridesharing.search

import dk.talromex.backend.model.legacy.ride.SearchRidesFilter
import dk.talromex.screens_mvp.ridesharing.search.RideSearchFilterScreenContents

fun RideSearchFilterScreenContents.resetRideFilter(): RideSearchFilterScreenContents {
    return copy(
        searchRidesFilter = SearchRidesFilter.DEFAULT_SEARCH_RIDES_FILTER
    )
}
