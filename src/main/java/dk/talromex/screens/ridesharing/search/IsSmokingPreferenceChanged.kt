/*
 * Reports whether the requested smoking flag differs from the filter's current stored value.
 */
package dk.talromex.screens.ridesharing.search

import dk.talromex.screens_mvp.ridesharing.search.RideSearchFilterScreenContents

fun RideSearchFilterScreenContents.isSmokingPreferenceChanged(requireSmokingPreference: Boolean): Boolean {
    return requireSmokingPreference != searchRidesFilter.requireSmokingPreference
}
