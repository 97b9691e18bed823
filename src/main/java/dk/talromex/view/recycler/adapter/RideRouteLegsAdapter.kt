/*
 * Shows a ride's route legs as a list of cells, each titled with the leg's formatted price per
 * seat and subtitled with its from-to route. Assigning legs diffs the old list against the new one
 * so only changed rows are notified, and binding reads the list by position.
 */
package dk.talromex.view.recycler.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import dk.talromex.R
import dk.talromex.backend.model.domain.rides.Leg
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.utils.L10n
import dk.talromex.utils.RideHelper
import dk.talromex.view.recycler.viewholder.RideRouteLegViewHolder
import dk.talromex.view.widget.component.BaseCell

class RideRouteLegsAdapter : RecyclerView.Adapter<RideRouteLegViewHolder>() {

    var legs: List<Leg> = emptyList()
        set(value) {
            // The callback is built from field before it is overwritten, so the diff compares the
            // old list to the new one. Field is then set before dispatching, so rows rebound by
            // the updates read the new list.
            val diff = RideRouteLegsDiffCallback(field, value)
            field = value
            val result = DiffUtil.calculateDiff(diff)
            result.dispatchUpdatesTo(this)
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RideRouteLegViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        val inflatedView = inflater.inflate(R.layout.view_ride_route_leg, parent, false) as BaseCell

        return RideRouteLegViewHolder(inflatedView)
    }

    override fun getItemCount(): Int = legs.size

    override fun onBindViewHolder(holder: RideRouteLegViewHolder, position: Int) {
        val leg = legs[position]

        (holder.itemView as BaseCell).apply {
            setTitle(L10n.Ride.Create.Details.PricePerSeat.title(CurrencyUtils.format(leg.price)))
            setSubtitle(RideHelper.route(leg.from, leg.to))
        }
    }
}
