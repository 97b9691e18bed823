/*
 * Binds an ordered list of route stops to editable row views, and reports edits and removals
 * through the callbacks along with the item's current index. Each row is told whether it can be
 * removed and whether its arrow is refined or used as a pickup. The diff callback rebinds a row
 * whenever its role as first, middle or last stop changes. Changing useWaypointAsPickup redraws
 * all rows.
 */
package dk.talromex.screens.ridesharing

import android.view.LayoutInflater
import android.view.ViewGroup
import dk.talromex.databinding.ItemEditableRideRouteBinding
import dk.talromex.view.recycler.adapter.GenericAdapter
import dk.talromex.view.recycler.adapter.GenericDiffCallbackBuilder
import dk.talromex.view.recycler.entity.EditableRideRouteItem
import dk.talromex.view.widget.ride.EditableRideRouteItemView

/**
 * Adapter used for showing a route for carpooling.
 */
class EditableRideRouteAdapter(
    private val onRideRouteItemEdit: (EditableRideRouteItem, position: Int) -> Unit,
    private val onRideRouteItemRemove: (EditableRideRouteItem, position: Int) -> Unit,
    private val refineWaypoint: Boolean,
) :
    GenericAdapter<EditableRideRouteItem, ItemEditableRideRouteBinding>() {

    /**
     * Example: removing C from [A, B, C] gives [A, B]. B moves from middle (index 1 of 3) to last
     * (index 1 of 2), so its contents differ, and B is rebound without a remove button.
     */
    override val diffCallbackBuilder = GenericDiffCallbackBuilder<EditableRideRouteItem>(areItemsTheSame = { oldItem, indexOfOldItem, newItem, indexOfNewItems ->
        oldItem == newItem
    }, areContentsTheSame = { oldItem: EditableRideRouteItem, indexOfOldItem: Int, newItem: EditableRideRouteItem, indexOfNewItem: Int ->
        // Contents only match when both items keep the same role (first, last or middle) in the route
        val firstItem = indexOfOldItem == 0 && indexOfNewItem == 0
        val lastItem = indexOfOldItem == oldItems.size - 1 && indexOfNewItem == newItems.size - 1
        val middleItems = indexOfOldItem > 0 && indexOfOldItem < oldItems.size - 1 && indexOfNewItem > 0 && indexOfNewItem < newItems.size - 1

        (firstItem || lastItem || middleItems) && oldItem == newItem
    })

    /**
     * The setter notifies only on a real change, and it refreshes every row because the flag
     * reaches each bind call.
     */
    var useWaypointAsPickup: Boolean = true
        set(value) {
            val oldValue = field
            field = value
            if (oldValue != value) notifyDataSetChanged()
        }

    override fun inflateItemViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup): ItemEditableRideRouteBinding {
        return ItemEditableRideRouteBinding.inflate(layoutInflater, parent, false)
    }

    override fun bind(item: EditableRideRouteItem, itemViewBinding: ItemEditableRideRouteBinding, position: Int) {
        val animated: EditableRideRouteItemView = itemViewBinding.root
        // The first and last items can never be removed
        val allowRemove = position !in listOf(0, items.size - 1)
        // Only the two ends get the refined arrow. When useWaypointAsPickup is true, every row
        // receives true regardless.
        val isRefinedStartArrow = refineWaypoint && (position == 0 || position == items.size - 1)
        animated.bind(items, position, allowRemove, isRefinedStartArrow || useWaypointAsPickup)
        animated.setOnClickListener {
            // The index is looked up at click time rather than captured at bind, because rows
            // whose contents still match are not rebound after the list shifts.
            val currentPosition = items.indexOf(item)
            onRideRouteItemEdit(item, currentPosition)
        }
        if (allowRemove) {
            animated.removeRideRouteItemListener = {
                val currentPosition = items.indexOf(item)
                onRideRouteItemRemove(item, currentPosition)
            }
        } else {
            // Clearing matters for recycled views that earlier showed a removable middle stop.
            animated.removeRideRouteItemListener = null
        }
    }
}
