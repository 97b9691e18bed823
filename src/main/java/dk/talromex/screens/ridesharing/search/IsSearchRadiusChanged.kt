/*
 * Maps the default radius to null before comparing, so picking the default matches an unset stored
 * radius.
 */
package dk.talromex.screens.ridesharing.search

import dk.talromex.screens_mvp.ridesharing.search.RideSearchFilterScreenContents

fun RideSearchFilterScreenContents.isSearchRadiusChanged(searchRadius: Int): Boolean {
    val newSearchRadius = if (searchRadius == ridesFilter.defaultFilterRadiusKm) null else searchRadius
    return newSearchRadius != searchRidesFilter.searchRadius
}
