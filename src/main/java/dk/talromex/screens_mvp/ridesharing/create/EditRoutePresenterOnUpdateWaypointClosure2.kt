/*
 * Applies one waypoint edit and returns new screen contents: a non-null waypoint replaces the item
 * at position or, for 9999, is inserted before the last item, so [A, B, C] becomes [A, B, new, C];
 * a null waypoint turns the first or last item into a placeholder or removes a middle one. The
 * draft's geocoded waypoints are then rebuilt from the edited route.
 */
package dk.talromex.screens_mvp.ridesharing.create

import dk.talromex.R
import dk.talromex.backend.model.domain.location.GeocodedWaypoint
import dk.talromex.view.recycler.entity.EditableRideRouteItem

internal class EditRoutePresenterOnUpdateWaypointClosure2(
    private val geocodedWaypoint: GeocodedWaypoint?,
    private val position: Int
) : (EditRouteScreenContents) -> EditRouteScreenContents {

    override fun invoke(oldContents: EditRouteScreenContents): EditRouteScreenContents {
        // Copying leaves oldContents.route unchanged, so the caller's previous state stays intact.
        val newRoute = oldContents.route.toMutableList()
        if (geocodedWaypoint != null) {
            val newEntry = EditableRideRouteItem.SelectedEditableRideRouteItem(geocodedWaypoint)
            // position 9999 marks a new entry to be added
            if (position != 9999) {
                // editing old entry
                newRoute[position] = EditableRideRouteItem.SelectedEditableRideRouteItem(geocodedWaypoint)
            } else {
                // adding new entry, before last entry
                newRoute.add(newRoute.size - 1, newEntry)
            }
        } else {
            // null geocoded waypoint, delete or show empty
            when {
                // With a null waypoint and position 9999 no branch matches, so the route stays as
                // it was.
                position != 9999 -> {
                    // Remove existing entry
                    when (position) {
                        0 -> {
                            // We don't want to remove from the list, we want to show an empty item
                            newRoute[position] =
                                EditableRideRouteItem.UnselectedEditableRideRouteItem(R.string.ride_create_where_from)
                        }
                        // In a one-item route position 0 also equals size - 1, but the earlier
                        // branch wins, so it gets the where-from placeholder.
                        newRoute.size - 1 -> {
                            newRoute[position] =
                                EditableRideRouteItem.UnselectedEditableRideRouteItem(R.string.ride_create_where_to)
                        }
                        else -> {
                            newRoute.removeAt(position)
                        }
                    }
                }
            }
        }

        return oldContents.copy(
            route = newRoute,
            rideDraftUIContents = oldContents.rideDraftUIContents.copy(
                geocodedWaypoints = newRoute.mapNotNull {
                    // Only selected items contribute, so placeholders drop out; for example, [from
                    // placeholder, B, C] yields waypoints [B, C].
                    when (it) {
                        is EditableRideRouteItem.SelectedEditableRideRouteItem -> it.geocodedWaypoint
                        is EditableRideRouteItem.UnselectedEditableRideRouteItem -> null
                    }
                })
        )
    }

}
