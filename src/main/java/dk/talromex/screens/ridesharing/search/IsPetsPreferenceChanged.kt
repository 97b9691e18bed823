/*
 * Reports whether the requested pets flag differs from the filter's current value.
 */
package dk.talromex.screens.ridesharing.search

import dk.talromex.screens_mvp.ridesharing.search.RideSearchFilterScreenContents

fun RideSearchFilterScreenContents.isPetsPreferenceChanged(requirePetsPreference: Boolean): Boolean {
    return requirePetsPreference != searchRidesFilter.requirePetsPreference
}
