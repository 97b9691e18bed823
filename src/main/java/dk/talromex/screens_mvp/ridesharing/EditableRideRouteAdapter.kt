/*
 * Shows the editable list of route points in a RecyclerView, binding each row to an
 * EditableRideRouteItemView and passing taps and removals to the constructor callbacks with the
 * item and its position. The first and last rows are fixed endpoints that cannot be removed.
 * Whether a row is queryable depends on refineWaypoint and useWaypointAsPickup.
 */
package dk.talromex.screens_mvp.ridesharing

import android.view.LayoutInflater
import android.view.ViewGroup
import dk.talromex.databinding.ItemEditableRideRouteBinding
import dk.talromex.view.recycler.adapter.GenericAdapter
import dk.talromex.view.recycler.adapter.GenericDiffCallbackBuilder
import dk.talromex.view.recycler.entity.EditableRideRouteItem
import dk.talromex.view.widget.ride.EditableRideRouteItemView

class EditableRideRouteAdapter(private val onRideRouteItemEdit: ((rideRouteItem: EditableRideRouteItem, position: Int) -> Unit),
                               private val onRideRouteItemRemove: ((rideRouteItem: EditableRideRouteItem, position: Int) -> Unit),
                               private val refineWaypoint: Boolean,
                               ) : GenericAdapter<EditableRideRouteItem, ItemEditableRideRouteBinding>() {

    /**
     * Changing this flag rebinds every row because bind reads it for isQueryable; assigning the
     * value it already has triggers no refresh.
     */
    var useWaypointAsPickup: Boolean = true
        set(value) {
            val prev = field
            field = value
            if (prev != field) notifyDataSetChanged()
        }

    override val diffCallbackBuilder = GenericDiffCallbackBuilder<EditableRideRouteItem>(
        areItemsTheSame = { oldItem, oldPosition, newItem, newPosition ->
            oldItem == newItem
        },
        areContentsTheSame = { oldItem, oldPosition, newItem, newPosition ->
            (oldPosition == 0 && newPosition == 0 || oldPosition == oldItems.size - 1 && newPosition == newItems.size - 1
                    || (oldPosition > 0 && oldPosition < oldItems.size - 1 && newPosition > 0 && newPosition < newItems.size - 1)
                    ) && oldPosition == newPosition && oldItem == newItem
        },
    )

    override fun bind(item: EditableRideRouteItem, itemViewBinding: ItemEditableRideRouteBinding, position: Int) {
        val root: EditableRideRouteItemView = itemViewBinding.root
        // With 4 items, rows 1 and 2 are deletable while rows 0 and 3 are not.
        val isDeletable = !(position == 0 || position == items.size - 1)
        // With refineWaypoint, both endpoints are always queryable; every other row, and the
        // endpoints when refineWaypoint is false, follows useWaypointAsPickup.
        val isQueryable =
            when {
                refineWaypoint && position == 0 -> true
                refineWaypoint && (position == items.size - 1) -> true
                useWaypointAsPickup -> true
                else -> false
            }
        root.bind(items, position, isDeletable, isQueryable)
        root.setOnClickListener { onRideRouteItemEdit.invoke(item, position) }
        // Views are recycled, so a view reused for an endpoint row must have any earlier remove
        // action cleared.
        if (isDeletable) root.removeRideRouteItemListener = { onRideRouteItemRemove.invoke(item, position) }
        else root.removeRideRouteItemListener = null
    }

    override fun inflateItemViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup): ItemEditableRideRouteBinding {
        return ItemEditableRideRouteBinding.inflate(layoutInflater, parent, false)
    }

}
