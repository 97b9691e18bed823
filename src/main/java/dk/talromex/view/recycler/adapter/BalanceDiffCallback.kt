/*
 * Tells DiffUtil how two BalanceItem lists differ. Plain equality decides both identity and
 * contents, so an item whose fields changed is treated as removed and inserted rather than updated
 * in place.
 */
package dk.talromex.view.recycler.adapter

import androidx.recyclerview.widget.DiffUtil
import dk.talromex.view.recycler.entity.BalanceItem

class BalanceDiffCallback(
    private val oldBalanceItems: List<BalanceItem>,
    private val newBalanceItems: List<BalanceItem>
) : DiffUtil.Callback() {

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldBalanceItems[oldItemPosition] == newBalanceItems[newItemPosition]

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        areContentsTheSame(oldItemPosition, newItemPosition)

    override fun getNewListSize(): Int =
        newBalanceItems.size

    override fun getOldListSize(): Int =
        oldBalanceItems.size
}
