/*
 * Shows a list of strings as radio cells, with the one at selectedPosition checked. Tapping a cell
 * only reports its position to the constructor's listener. The check moves when the caller assigns
 * selectedPosition, which rebinds every row.
 */
package dk.talromex.view.recycler.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import dk.talromex.databinding.ItemRadioCellBinding

class SingleChoiceStringsAdapter(private val selectedPositionListener: (Int) -> Unit) : GenericAdapter<String, ItemRadioCellBinding>() {

    var selectedPosition: Int = -1
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Strings are matched by value alone, ignoring the other two arguments, so equal strings count
     * as the same item.
     */
    override val diffCallbackBuilder = GenericDiffCallbackBuilder<String>(
            areItemsTheSame = { oldItem, _, newItem, _ ->
                oldItem == newItem
            },
            areContentsTheSame = { oldItem, _, newItem, _ ->
                oldItem == newItem
            }
    )

    override fun bind(item: String, itemViewBinding: ItemRadioCellBinding, position: Int) {
        itemViewBinding.root.setChecked(position == selectedPosition)
        itemViewBinding.root.setTitle(item)
        itemViewBinding.root.setOnClickListener {
            selectedPositionListener(position)
        }
    }

    override fun inflateItemViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup): ItemRadioCellBinding {
        return ItemRadioCellBinding.inflate(layoutInflater, parent, false)
    }
}
