/*
 * Reports whether a hidePartialRoutes value differs from the current search filter's setting.
 */
package dk.talromex.screens.ridesharing.search

import dk.talromex.screens_mvp.ridesharing.search.RideSearchFilterScreenContents

fun RideSearchFilterScreenContents.isHidePartialRoutesChanged(hidePartialRoutes: Boolean): Boolean {
	return hidePartialRoutes != searchRidesFilter.hidePartialRoutes
}
