/*
 * Replaces the whole search filter with SearchRidesFilter.DEFAULT_SEARCH_RIDES_FILTER, discarding
 * every value in the current filter, while ridesFilter is kept as it was.
 */
package dk.talromex.screens_mvp.ridesharing.search

import dk.talromex.backend.model.legacy.ride.SearchRidesFilter

internal object RideSearchFilterPresenterOnResetRideFilterClosure2 :
  (RideSearchFilterScreenContents) -> RideSearchFilterScreenContents {

  override fun invoke(oldContents: RideSearchFilterScreenContents): RideSearchFilterScreenContents =
    oldContents.copy(searchRidesFilter = SearchRidesFilter.DEFAULT_SEARCH_RIDES_FILTER)
}
