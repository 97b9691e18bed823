/*
 * Returns new contents in which only the filter's pets flag is replaced; every other field is
 * kept.
 */
package dk.talromex.screens.ridesharing.search

import dk.talromex.screens_mvp.ridesharing.search.RideSearchFilterScreenContents

fun RideSearchFilterScreenContents.withPetsPreference(requirePetsPreference: Boolean): RideSearchFilterScreenContents {
    return copy(
        searchRidesFilter = searchRidesFilter.copy(
            requirePetsPreference = requirePetsPreference
        )
    )
}
