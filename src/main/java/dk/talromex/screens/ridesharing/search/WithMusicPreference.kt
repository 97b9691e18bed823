/*
 * Returns new contents in which only the filter's music flag is replaced; every other field is
 * kept.
 */
package dk.talromex.screens.ridesharing.search

import dk.talromex.screens_mvp.ridesharing.search.RideSearchFilterScreenContents

fun RideSearchFilterScreenContents.withMusicPreference(requireMusicPreference: Boolean): RideSearchFilterScreenContents {
    return copy(
        searchRidesFilter = searchRidesFilter.copy(
            requireMusicPreference = requireMusicPreference
        )
    )
}
