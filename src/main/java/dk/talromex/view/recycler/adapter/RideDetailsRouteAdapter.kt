/*
 * Shows a ride's route with one row per waypoint. Only pickup and drop-off rows respond to clicks,
 * and a click passes that waypoint to the listener given at construction. Replacing the route is
 * diffed with RideDetailsRouteDiffCallback, which treats a waypoint moving into or out of the
 * first or last slot as changed.
 */
package dk.talromex.view.recycler.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import dk.talromex.R
import dk.talromex.backend.model.domain.rides.RideDetails
import dk.talromex.view.recycler.viewholder.RideDetailsRouteWaypointViewHolder
import dk.talromex.view.widget.ride.RideDetailsRouteWaypointView
import kotlin.properties.Delegates.observable

class RideDetailsRouteAdapter(
		private val waypointClickedListener: (RideDetails.Waypoint) -> Unit
) : RecyclerView.Adapter<RideDetailsRouteWaypointViewHolder>() {

	var route: List<RideDetails.Waypoint> by observable(emptyList()) { _, old, new ->
		DiffUtil.calculateDiff(RideDetailsRouteDiffCallback(old, new)).dispatchUpdatesTo(this)
	}

	override fun onBindViewHolder(holder: RideDetailsRouteWaypointViewHolder, position: Int) {

		// The click handler captures this waypoint at bind time, and it stays until the row is
		// bound again.
		val waypoint: RideDetails.Waypoint = route[position]

		(holder.itemView as RideDetailsRouteWaypointView).apply {

			val isClickable = when(waypoint.type) {
				RideDetails.Waypoint.Type.DROPOFF,
				RideDetails.Waypoint.Type.PICKUP -> true
				RideDetails.Waypoint.Type.FERRY,
				RideDetails.Waypoint.Type.NORMAL -> false
			}

			bind(
					route = route,
					position = position,
					makeClickable = isClickable,
					isFlexible = waypoint.isFlexible
			)

			// Holders are reused, so the listener must be cleared. Otherwise a row recycled from a
			// pickup would keep a stale click on a ferry or normal waypoint.
			if (isClickable) {
				setOnClickListener { waypointClickedListener(waypoint) }
			} else {
				setOnClickListener(null)
			}
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RideDetailsRouteWaypointViewHolder =
			LayoutInflater
					.from(parent.context)
					.inflate(R.layout.view_ride_details_route_item, parent, false)
					.let {
						RideDetailsRouteWaypointViewHolder(rideDetailsRouteWaypointView = it as RideDetailsRouteWaypointView)
					}

	override fun getItemCount() = route.size
}
