/*
 * Stores the radius in the filter, or null when it equals the default, matching the mapping
 * isSearchRadiusChanged uses.
 */
package dk.talromex.screens.ridesharing.search

import dk.talromex.screens_mvp.ridesharing.search.RideSearchFilterScreenContents

fun RideSearchFilterScreenContents.withSearchRadius(searchRadius: Int): RideSearchFilterScreenContents {
    val newSearchRadius = if (searchRadius != ridesFilter.defaultFilterRadiusKm) searchRadius else null
    return copy(
        searchRidesFilter = searchRidesFilter.copy(
            searchRadius = newSearchRadius
        )
    )
}
