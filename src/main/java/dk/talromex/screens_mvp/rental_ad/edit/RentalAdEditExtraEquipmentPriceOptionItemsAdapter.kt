/*
 * Shows extra-equipment price options as radio cells, diffing rows by price option and passing
 * each tapped row model to the supplied listener.
 */
package dk.talromex.screens_mvp.rental_ad.edit

import android.view.LayoutInflater
import android.view.ViewGroup
import dk.talromex.databinding.ItemRadioCellBinding
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.utils.L10n
import dk.talromex.view.recycler.adapter.GenericAdapter
import dk.talromex.view.recycler.adapter.GenericDiffCallbackBuilder

class RentalAdEditExtraEquipmentPriceOptionItemsAdapter(
    private val priceOptionItemClickedListener: (item: RentalAdEditExtraEquipmentPriceOptionItem) -> Unit
) : GenericAdapter<RentalAdEditExtraEquipmentPriceOptionItem, ItemRadioCellBinding>() {
    /**
     * Rows with equal price options count as the same item, so a change in the selected flag only
     * rebinds that row instead of replacing it.
     */
    override val diffCallbackBuilder = GenericDiffCallbackBuilder<RentalAdEditExtraEquipmentPriceOptionItem>(
        areItemsTheSame = { old, _, new, _ -> old.priceOption == new.priceOption },
        areContentsTheSame = { old, _, new, _ -> old == new }
    )
    
    override fun inflateItemViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup): ItemRadioCellBinding {
        return ItemRadioCellBinding.inflate(layoutInflater, parent, false)
    }

    override fun bind(item: RentalAdEditExtraEquipmentPriceOptionItem, itemViewBinding: ItemRadioCellBinding, position: Int) {
        item.priceOption.price.let { price ->
            itemViewBinding.root.setTitle(when {
                // Only a positive amount is shown as formatted currency; a zero or negative amount
                // shows the localized free label.
                price.amount.floatValue > 0f -> CurrencyUtils.format(price)
                else -> L10n.RentalAd.Owner.ExtraEquipment.EditEquipment.PricePerDay.free
            })
        }
        itemViewBinding.root.setChecked(item.selected, true)
        // The listener gets the item as it was bound, so its selected flag is the state from
        // before the tap.
        itemViewBinding.root.setOnClickListener { priceOptionItemClickedListener(item) }
    }

}
