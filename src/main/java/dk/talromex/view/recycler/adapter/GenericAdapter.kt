/*
 * Base RecyclerView adapter that keeps one item list and one view binding type per row, while
 * subclasses supply inflation, binding and diff rules. Assigning items diffs the previous list
 * against the new one with the subclass's diff callback builder and dispatches only the resulting
 * insert, remove, move and change events. getItemCount and onBindViewHolder then read the new
 * list.
 */
package dk.talromex.view.recycler.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import dk.talromex.view.recycler.viewholder.GenericViewHolder

abstract class GenericAdapter<Item, ItemViewBinding : ViewBinding> : RecyclerView.Adapter<GenericViewHolder<ItemViewBinding>>() {

    var items: List<Item> = emptyList()
        set(value) {
            // The old list is captured before the field is replaced so the diff compares both
            // lists. The field is set before dispatching because the dispatched updates can lead
            // to binds that read items.
            val oldItems = field
            field = value
            DiffUtil.calculateDiff(diffCallbackBuilder.getDiffCallbackForItems(oldItems, value)).dispatchUpdatesTo(this)
        }

    /**
     * Final so every subclass binds through bind, which receives the item at this position and the
     * holder's binding.
     */
    final override fun onBindViewHolder(holder: GenericViewHolder<ItemViewBinding>, position: Int) {
        bind(items[position], holder.itemViewBinding, position)
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenericViewHolder<ItemViewBinding> {
        val layoutInflater = LayoutInflater.from(parent.context)
        val itemViewBinding = inflateItemViewBinding(layoutInflater, parent)
        return GenericViewHolder(itemViewBinding)
    }

    abstract fun bind(item: Item, itemViewBinding: ItemViewBinding, position: Int)

    protected abstract val diffCallbackBuilder: GenericDiffCallbackBuilder<Item>

    protected abstract fun inflateItemViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup): ItemViewBinding

    override fun getItemCount(): Int = items.size
}
