/*
 * Reports whether the requested music flag differs from the filter's current value.
 */
package dk.talromex.screens.ridesharing.search

import dk.talromex.screens_mvp.ridesharing.search.RideSearchFilterScreenContents

fun RideSearchFilterScreenContents.isMusicPreferenceChanged(requireMusicPreference: Boolean): Boolean {
    return requireMusicPreference != searchRidesFilter.requireMusicPreference
}
