/*
 * Saves the edited route into the presenter's ride draft. Distance, duration, waypoints, polyline
 * and the ferry and highway flags come from the captured draft contents, and then the view
 * finishes with the OK result code.
 */
package dk.talromex.screens_mvp.ridesharing.create

import dk.talromex.backend.model.domain.rides.Leg

internal class EditRoutePresenterUpdateLegsAndSaveChangesClosure1x2(
    private val presenter: EditRoutePresenter,
    private val rideDraftUIContents: RideDraftUIContentsForEditRoute
) : suspend (List<Leg>?) -> Unit {

    override suspend operator fun invoke(legs: List<Leg>?) {
        presenter.rideDraft.distance = rideDraftUIContents.distance
        presenter.rideDraft.duration = rideDraftUIContents.duration
        presenter.rideDraft.geocodedWaypoints = rideDraftUIContents.geocodedWaypoints
        // Legs are the only value taken from the call argument, and they may be null.
        presenter.rideDraft.legs = legs
        presenter.rideDraft.routePolyline = rideDraftUIContents.routePolyline
        presenter.rideDraft.viaFerry = rideDraftUIContents.viaFerry
        presenter.rideDraft.viaHighway = rideDraftUIContents.viaHighway
        presenter.view?.finishWithResult(EditRouteScreenConstants.RESULT_CODE_OK)
    }

}
