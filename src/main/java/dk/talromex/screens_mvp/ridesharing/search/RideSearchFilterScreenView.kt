/*
 * Declares the view of the filter screen, adding to the generic ScreenView contract one way to end
 * the screen with a result.
 */
package dk.talromex.screens_mvp.ridesharing.search

import dk.talromex.backend.model.legacy.ride.SearchRidesFilter
import dk.talromex.screens_mvp.ScreenView

interface RideSearchFilterScreenView : ScreenView<RideSearchFilterScreenArgs, RideSearchFilterScreenContents> {
  /**
   * Ends the screen and hands back the given search filter.
   */
  fun finishWithResult(searchRidesFilter: SearchRidesFilter)
}
