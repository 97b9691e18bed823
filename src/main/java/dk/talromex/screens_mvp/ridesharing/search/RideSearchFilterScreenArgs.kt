/*
 * Carries the search filter that the filter screen is opened with, under the ScreenArgs contract.
 */
package dk.talromex.screens_mvp.ridesharing.search

import dk.talromex.backend.model.legacy.ride.SearchRidesFilter
import dk.talromex.screens.ScreenArgs

data class RideSearchFilterScreenArgs(
  val searchRidesFilter: SearchRidesFilter,
) : ScreenArgs
