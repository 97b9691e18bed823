/*
 * Shows money transfers as rows of label-right cells, one per TransferListItem. The overridden
 * hooks supply the row binding, fill each row from its transfer and give the equality rules used
 * for diffing.
 */
package dk.talromex.view.recycler.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import dk.talromex.components.R
import dk.talromex.databinding.ItemLabelRightCellBinding
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.view.recycler.entity.TransferListItem
import dk.talromex.view.widget.component.LabelRightCell

class TransfersAdapter : GenericAdapter<TransferListItem, ItemLabelRightCellBinding>() {

    /**
     * Both checks use whole-item equality, so any changed field makes a row count as a new item
     * rather than an updated one.
     */
    override val diffCallbackBuilder = GenericDiffCallbackBuilder<TransferListItem>(
        areItemsTheSame = { _, oldItem, _, newItem -> oldItem == newItem },
        areContentsTheSame = { _, oldItem, _, newItem -> oldItem == newItem }
    )

    override fun bind(item: TransferListItem, itemViewBinding: ItemLabelRightCellBinding, position: Int) {
        val transfer = item.transfer
        itemViewBinding.root.setTitle(transfer.title)
        itemViewBinding.root.setSubtitle(transfer.description)
        itemViewBinding.root.setValue(CurrencyUtils.format(transfer.amount))
        itemViewBinding.root.setValueStyle(R.style.gc_BodyM_TextAppearance)
        // Negative amounts are red and all others gray, so -12.50 gives RED_60 and 0 gives
        // GRAY_100.
        itemViewBinding.root.setValueColor(
            if (transfer.amount.amount.floatValue < 0f) LabelRightCell.ValueColor.RED_60 else LabelRightCell.ValueColor.GRAY_100
        )
    }

    override fun inflateItemViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ItemLabelRightCellBinding = ItemLabelRightCellBinding.inflate(layoutInflater, parent, false)
}
