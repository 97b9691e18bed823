/*
 * One holder type for each row kind of the ride search list. Date and hit holders take their typed
 * custom views, and the other two take any inflated view.
 */
package dk.talromex.screens_mvp.ridesharing.search

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import dk.talromex.legacy.views.ride.items.RideCard
import dk.talromex.view.widget.listitems.SearchDateHeaderView

/**
 * The private constructor means only the nested classes below can extend this type.
 */
sealed class RideResultItemViewHolder private constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
    class DateItemViewHolder(searchDateHeaderView: SearchDateHeaderView) : RideResultItemViewHolder(searchDateHeaderView)
    class RideSearchResultHitItemViewHolder(rideCard: RideCard) : RideResultItemViewHolder(rideCard)
    class CreateRideAlertItemViewHolder(itemView: View) : RideResultItemViewHolder(itemView)
    class LoadingMoreItemViewHolder(itemView: View) : RideResultItemViewHolder(itemView)
}
