/*
 * Reports whether requireKidsPreference differs from the value in the current search filter.
 */
package dk.talromex.screens.ridesharing.search

import dk.talromex.screens_mvp.ridesharing.search.RideSearchFilterScreenContents

fun RideSearchFilterScreenContents.isRequireKidsPreferenceChanged(requireKidsPreference: Boolean): Boolean {
	return requireKidsPreference != searchRidesFilter.requireKidsPreference
}
