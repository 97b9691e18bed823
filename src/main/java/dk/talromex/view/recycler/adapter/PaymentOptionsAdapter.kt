/*
 * Shows payment options as radio cells and checks the one whose key matches selectedPaymentOption.
 * A tap is only passed to the callback, so the owner must write the selection back for the check
 * to move.
 */
package dk.talromex.view.recycler.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import dk.talromex.backend.model.domain.rides.RideCreateDetails
import dk.talromex.databinding.ItemRadioCellBinding

class PaymentOptionsAdapter(private val onPaymentOptionSelected: (RideCreateDetails.Pricing.PaymentOption) -> Unit) :
    GenericAdapter<RideCreateDetails.Pricing.PaymentOption, ItemRadioCellBinding>() {

    /**
     * Options are matched by key, and equality decides whether a matched option is rebound.
     */
    override val diffCallbackBuilder = GenericDiffCallbackBuilder<RideCreateDetails.Pricing.PaymentOption>(
        areItemsTheSame = { oldItem, _, newItem, _ ->
            oldItem.key == newItem.key },
        areContentsTheSame = { oldItem, _, newItem, _ ->
            oldItem == newItem
        }
    )

    var selectedPaymentOption: RideCreateDetails.Pricing.PaymentOption? = null
        set(value) {
            // Every selection change rebinds all rows. The checked state is not part of the items,
            // so the item diff cannot detect it.
            field = value
            notifyDataSetChanged()
        }

    override fun bind(
        item: RideCreateDetails.Pricing.PaymentOption,
        itemViewBinding: ItemRadioCellBinding,
        position: Int,
    ) {
        itemViewBinding.root.setTitle(item.title)
        itemViewBinding.root.setSubtitle(item.subtitle)
        // Keys are compared rather than objects, so a new instance with the same key stays
        // checked. A null selection unchecks every row.
        itemViewBinding.root.setChecked(item.key == selectedPaymentOption?.key, true)
        itemViewBinding.root.setOnClickListener { onPaymentOptionSelected(item) }
    }

    override fun inflateItemViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
    ): ItemRadioCellBinding {
        return ItemRadioCellBinding.inflate(layoutInflater, parent, false)
    }

}
