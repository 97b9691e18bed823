/*
 * Immutable state of the edit-route screen. Closures derive new states with copy, which keeps the
 * route and the draft's geocoded waypoints in step.
 */
package dk.talromex.screens_mvp.ridesharing.create

import dk.talromex.backend.model.domain.Country
import dk.talromex.view.recycler.entity.EditableRideRouteItem

data class EditRouteScreenContents(
    val country: Country,
    val isMapLoaded: Boolean,
    val rideDraftUIContents: RideDraftUIContentsForEditRoute,
    val route: List<EditableRideRouteItem>,
    val showViaFerry: Boolean,
    val showViaHighway: Boolean
)
