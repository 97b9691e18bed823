/*
 * Asks the view model to calculate a route, but only when EditableRideRouteLogic judges the
 * contents' current route valid.
 */
package dk.talromex.screens.main

import dk.talromex.screens_mvp.ridesharing.EditableRideRouteLogic

internal class OfferRideTabViewModelOnUpdateWaypointClosure1x3(private val viewModel: OfferRideTabViewModel) : suspend (OfferRideTabScreenContents) -> Unit {
    override suspend fun invoke(contents: OfferRideTabScreenContents) {
        if (EditableRideRouteLogic.isValidRoute(contents.route)) {
            viewModel.calculateRoute()
        }
    }
}
