/*
 * Returns new contents in which only the filter's smoking flag is replaced; all other fields stay
 * as they were.
 */
package dk.talromex.screens.ridesharing.search

import dk.talromex.screens_mvp.ridesharing.search.RideSearchFilterScreenContents

fun RideSearchFilterScreenContents.withSmokingPreference(requireSmokingPreference: Boolean): RideSearchFilterScreenContents {
    return copy(
        searchRidesFilter = searchRidesFilter.copy(
            requireSmokingPreference = requireSmokingPreference
        )
    )
}
