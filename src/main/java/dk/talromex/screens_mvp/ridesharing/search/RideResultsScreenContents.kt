/*
 * Immutable state shown by the ride results screen; the header date update functions change it by
 * copying.
 */
package dk.talromex.screens_mvp.ridesharing.search

import dk.talromex.backend.model.domain.rides.RideSearchResultHit
import dk.talromex.backend.model.legacy.ride.SearchRidesFilter

import java.time.LocalDate

data class RideResultsScreenContents(
  val headerDate: LocalDate?,
  val loadingMore: Boolean,
  val rideResultItems: List<RideResultItem>,
  val rideSearchResultHits: List<RideSearchResultHit>,
  val searchRidesFilter: SearchRidesFilter,
)
