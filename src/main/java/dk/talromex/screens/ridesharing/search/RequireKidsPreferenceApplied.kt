/*
 * Builds new contents whose search filter differs only in requireKidsPreference, set through
 * nested copy calls.
 */
package dk.talromex.screens.ridesharing.search

import dk.talromex.screens_mvp.ridesharing.search.RideSearchFilterScreenContents

fun RideSearchFilterScreenContents.applyRequireKidsPreference(requireKidsPreference: Boolean): RideSearchFilterScreenContents {
	return copy(searchRidesFilter = searchRidesFilter.copy(requireKidsPreference = requireKidsPreference))
}
