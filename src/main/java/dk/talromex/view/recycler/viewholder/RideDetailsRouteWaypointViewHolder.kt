/*
 * Wraps a RideDetailsRouteWaypointView as a RecyclerView row; the view is the item view and
 * nothing else is held.
 */
package dk.talromex.view.recycler.viewholder

import androidx.recyclerview.widget.RecyclerView
import dk.talromex.view.widget.ride.RideDetailsRouteWaypointView

class RideDetailsRouteWaypointViewHolder(rideDetailsRouteWaypointView: RideDetailsRouteWaypointView) :
    RecyclerView.ViewHolder(rideDetailsRouteWaypointView)
