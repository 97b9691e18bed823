/*
 * Decides whether the offer-ride tab may proceed: only an updated state with at least one draft
 * date-time and a valid route qualifies.
 */
package dk.talromex.screens.main

import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvp.ridesharing.EditableRideRouteLogic.isValidRoute

object OfferRideTabScreenLogic {
  val ScreenState<OfferRideTabScreenContents>.canProceed: Boolean
    get() = this is ScreenState.ScreenStateWithContents.Updated
      && contents.rideDraftUIContents.dateTimes.isNotEmpty()
      && contents.route.isValidRoute()
}
