/*
 * Applies one waypoint edit to a copy of the route, writes the selected waypoints into the view
 * model's ride draft, and returns contents with that route and with UI contents rebuilt from the
 * draft.
 */
package dk.talromex.screens.main

import dk.talromex.ResourceIds
import dk.talromex.backend.model.domain.location.GeocodedWaypoint
import dk.talromex.view.recycler.entity.EditableRideRouteItem

internal class OfferRideTabViewModelOnUpdateWaypointClosure1x2(private val geocodedWaypoint: GeocodedWaypoint?, private val position: Int, private val viewModel: OfferRideTabViewModel) : suspend (OfferRideTabScreenContents) -> OfferRideTabScreenContents {
    override suspend fun invoke(contents: OfferRideTabScreenContents): OfferRideTabScreenContents {
        val oldRoute = contents.route.toMutableList()

        // Position 9999 means a new stop inserted just before the destination
        if (geocodedWaypoint != null) {
            val newItem = EditableRideRouteItem.SelectedEditableRideRouteItem(geocodedWaypoint)
            if (position != 9999)
                oldRoute[position] = EditableRideRouteItem.SelectedEditableRideRouteItem(geocodedWaypoint)
            else
                oldRoute.add(oldRoute.size - 1, newItem)
        } else {
            // A null waypoint at 9999 leaves the route unchanged.
            if (position != 9999) {
                if (position == 0) {
                    oldRoute[position] = EditableRideRouteItem.UnselectedEditableRideRouteItem(ResourceIds.string.ride_create_where_from)
                } else if (position == oldRoute.size - 1) {
                    oldRoute[position] = EditableRideRouteItem.UnselectedEditableRideRouteItem(ResourceIds.string.ride_create_where_to)
                } else {
                    // Only middle stops are removed, so [A, B, C] at position 1 becomes [A, C];
                    // endpoints get placeholders instead.
                    oldRoute.removeAt(position)
                }
            }
        }

        // Placeholders are dropped, and this runs before copy so the UI contents are built from
        // the updated draft.
        viewModel.rideDraft.geocodedWaypoints = oldRoute.mapNotNull { item ->
            when (item) {
                is EditableRideRouteItem.SelectedEditableRideRouteItem -> item.geocodedWaypoint
                is EditableRideRouteItem.UnselectedEditableRideRouteItem -> null
            }
        }
        return contents.copy(
                rideDraftUIContents = viewModel.rideDraft.toRideDraftUIContentsForOfferRide(),
                route = oldRoute
        )
    }
}
