/*
 * Carries the ride search query that opens the results screen.
 */
package dk.talromex.screens.ridesharing.search

import dk.talromex.backend.model.domain.rides.RideSearchQuery
import dk.talromex.screens.ScreenArgs

data class RideResultsScreenArgs(
    val rideSearchQuery: RideSearchQuery
) : ScreenArgs
