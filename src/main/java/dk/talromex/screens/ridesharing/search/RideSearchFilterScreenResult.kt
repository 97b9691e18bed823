package dk.talromex.screens.ridesharing.search

import dk.talromex.backend.model.legacy.ride.SearchRidesFilter
import dk.talromex.screens.ScreenResult

/**
 * The filter the ride search filter screen returns to the results screen.
 */
data class RideSearchFilterScreenResult(
    val searchRidesFilter: SearchRidesFilter,
) : ScreenResult
