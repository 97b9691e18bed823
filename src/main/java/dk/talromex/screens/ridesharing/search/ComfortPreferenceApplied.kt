/*
 * Builds new contents whose search filter differs only in comfort preference, through nested copy
 * calls.
 */
package dk.talromex.screens.ridesharing.search

import dk.talromex.screens_mvp.ridesharing.search.RideSearchFilterScreenContents

fun RideSearchFilterScreenContents.applyComfortPreference(comfortPreference: Boolean): RideSearchFilterScreenContents {
	return copy(searchRidesFilter = searchRidesFilter.copy(comfortPreference = comfortPreference))
}
