/*
 * Builds new contents whose search filter differs only in hidePartialRoutes, through nested copy
 * calls.
 */
package dk.talromex.screens.ridesharing.search

import dk.talromex.screens_mvp.ridesharing.search.RideSearchFilterScreenContents

fun RideSearchFilterScreenContents.applyHidePartialRoutes(hidePartialRoutes: Boolean): RideSearchFilterScreenContents {
	return copy(searchRidesFilter = searchRidesFilter.copy(hidePartialRoutes = hidePartialRoutes))
}
