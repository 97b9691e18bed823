/*
 * Tells DiffUtil how two snapshots of RideResultItem rows relate. areItemsTheSame decides which
 * rows are the same entry, so changes appear as moves or updates. areContentsTheSame uses data
 * class equality to decide whether a matched row needs rebinding.
 */
package dk.talromex.screens_mvp.ridesharing.search

import androidx.recyclerview.widget.DiffUtil

class RideResultItemsDiffCallback(
    private val oldRideResultItems: List<RideResultItem>,
    private val newRideResultItems: List<RideResultItem>
) : DiffUtil.Callback() {

    override fun areItemsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int
    ): Boolean {
        val oldItem = oldRideResultItems[oldItemPosition]
        val newItem = newRideResultItems[newItemPosition]
        return when {
            oldItem is RideResultItem.CreateRideAlertItem && newItem is RideResultItem.CreateRideAlertItem -> true
            // A date header has no id, so its date is its identity. Two headers for the same date
            // match, and a changed date counts as a removal plus an insertion.
            oldItem is RideResultItem.DateItem && newItem is RideResultItem.DateItem -> areContentsTheSame(oldItemPosition, newItemPosition)
            oldItem is RideResultItem.LoadingMoreItem && newItem is RideResultItem.LoadingMoreItem -> true
            // Hits match by ride id, so a hit whose other fields changed is rebound in place
            // rather than replaced.
            oldItem is RideResultItem.RideSearchResultHitItem
                    && newItem is RideResultItem.RideSearchResultHitItem -> oldItem.rideSearchResultHit.id == newItem.rideSearchResultHit.id
            else -> false
        }
    }

    override fun getOldListSize(): Int = oldRideResultItems.count()

    override fun getNewListSize(): Int = newRideResultItems.count()

    override fun areContentsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int
    ): Boolean {
        val oldItem = oldRideResultItems[oldItemPosition]
        val newItem = newRideResultItems[newItemPosition]
        return oldItem == newItem
    }
}
