/*
 * Holds the filter screen's state: ridesFilter supplies settings such as the default radius read
 * by the radius closures, while searchRidesFilter holds the edits each closure copies and
 * replaces.
 */
package dk.talromex.screens_mvp.ridesharing.search

import dk.talromex.backend.model.domain.rides.RidesFilter
import dk.talromex.backend.model.legacy.ride.SearchRidesFilter
import dk.talromex.screens.ScreenContents

data class RideSearchFilterScreenContents(
  val ridesFilter: RidesFilter,
  val searchRidesFilter: SearchRidesFilter,
) : ScreenContents
