/*
 * Reports whether a comfort preference differs from the current search filter's value.
 */
package dk.talromex.screens.ridesharing.search

import dk.talromex.screens_mvp.ridesharing.search.RideSearchFilterScreenContents

fun RideSearchFilterScreenContents.isComfortPreferenceChanged(comfortPreference: Boolean): Boolean {
	return comfortPreference != searchRidesFilter.comfortPreference
}
