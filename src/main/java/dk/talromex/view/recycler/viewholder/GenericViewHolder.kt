/*
 * Holds any ViewBinding, using its root as the row view and keeping the binding public for binding
 * data.
 */
package dk.talromex.view.recycler.viewholder

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class GenericViewHolder<ItemViewBinding : ViewBinding>(val itemViewBinding: ItemViewBinding) :
    RecyclerView.ViewHolder(itemViewBinding.root)
