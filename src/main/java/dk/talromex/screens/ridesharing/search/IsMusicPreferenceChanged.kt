/*
 * Reports whether the requested music flag differs from the filter's current value.
 */
package dk.talromex.screens.ridesharing.search

fun RideSearchFilterScreenContents.isMusicPreferenceChanged(requireMusicPreference: Boolean): Boolean {
    return requireMusicPreference != searchRidesFilter.requireMusicPreference
}
