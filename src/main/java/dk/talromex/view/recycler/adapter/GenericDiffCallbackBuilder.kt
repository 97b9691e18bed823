/*
 * Turns two comparison lambdas into a DiffUtil callback for any pair of lists, so adapters state
 * only the comparisons and not the callback boilerplate.
 */
package dk.talromex.view.recycler.adapter

import androidx.recyclerview.widget.DiffUtil

class GenericDiffCallbackBuilder<Item>(
    private val areItemsTheSame: GenericDiffCallback<Item>.(
    oldItem: Item,
    oldItemPosition: Int,
    newItem: Item,
    newItemPosition: Int,
) -> Boolean,
    private val areContentsTheSame: GenericDiffCallback<Item>.(
    oldItem: Item,
    oldItemPosition: Int,
    newItem: Item,
    newItemPosition: Int,
) -> Boolean,
) {

    fun getDiffCallbackForItems(
        oldItems: List<Item>,
        newItems: List<Item>,
    ): DiffUtil.Callback {
        // Each call creates a new callback tied to the given lists. DiffUtil positions are
        // resolved to items here, so the lambdas get both the item and its index. The lambdas run
        // with the callback as receiver, which gives them access to oldItems and newItems.
        return object : GenericDiffCallback<Item>(
            oldItems = oldItems,
            newItems = newItems,
        ) {
            /**
             * DiffUtil asks this only for pairs that areItemsTheSame matched. A false result
             * becomes a change event that rebinds that row.
             */
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return this@GenericDiffCallbackBuilder.areContentsTheSame(
                    this,
                    oldItems[oldItemPosition],
                    oldItemPosition,
                    newItems[newItemPosition],
                    newItemPosition
                )
            }

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return this@GenericDiffCallbackBuilder.areItemsTheSame(
                    this,
                    oldItems[oldItemPosition],
                    oldItemPosition,
                    newItems[newItemPosition],
                    newItemPosition
                )
            }

            override fun getNewListSize(): Int = newItems.size
            override fun getOldListSize(): Int = oldItems.size
        }
    }
}
