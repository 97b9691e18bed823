/*
 * Wraps a RideDetailsPassengerView as a RecyclerView row, with the view itself as the item.
 */
package dk.talromex.view.recycler.viewholder

import androidx.recyclerview.widget.RecyclerView
import dk.talromex.view.widget.RideDetailsPassengerView

class RideDetailsPassengerViewHolder(passengerView: RideDetailsPassengerView) :
    RecyclerView.ViewHolder(passengerView)
