/*
 * Contents of the ridesharing search tab, holding only the current ride search query.
 */
package dk.talromex.screens.main

import dk.talromex.backend.model.domain.rides.RideSearchQuery
import dk.talromex.screens.ScreenContents

data class SearchRidesharingTabScreenContents(
    val rideSearchQuery: RideSearchQuery,
) : ScreenContents
