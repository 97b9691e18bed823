/*
 * Binds one extra-equipment item into a switch cell. It sets the item's name as the title, a
 * subtitle built from price and quantity, and the checked state, and it wires a click that passes
 * the category and item to the activity's view model.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.rentalad.RentalAdEditExtraEquipment
import dk.talromex.databinding.ItemSwitchCellBinding
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.utils.L10n

internal class RentalAdEditExtraEquipmentActivityExtraEquipmentCellClosure2(
    private val extraEquipment: RentalAdEditExtraEquipment.ExtraEquipmentCategory.ExtraEquipment,
    private val activity: RentalAdEditExtraEquipmentActivity,
    private val category: String,
) : (ItemSwitchCellBinding) -> Unit {

    override fun invoke(binding: ItemSwitchCellBinding) {
        binding.root.setTitle(extraEquipment.name)
        // Subtitle shows price and offered quantity only while the item is enabled
        binding.root.setSubtitle(if (extraEquipment.enabled) {
            // A price of zero or less shows the free label instead of a formatted per-day price.
            val priceText = if (extraEquipment.price.amount.floatValue > 0f) {
                L10n.RentalAd.Owner.ExtraEquipment.Price.perDay(CurrencyUtils.format(extraEquipment.price))
            } else {
                L10n.RentalAd.Owner.ExtraEquipment.Price.free
            }
            // A missing quantity configuration counts as one, so the offered suffix appears only
            // from two upward. For example, a value of 3 gives the price text, then " · ", then
            // the offered text for "3".
            val offeredQuantity = extraEquipment.quantityConfiguration?.value ?: 1
            if (offeredQuantity > 1) {
                priceText + " · " + L10n.RentalAd.Owner.ExtraEquipment.offered(offeredQuantity.toString())
            } else {
                priceText
            }
        } else {
            null
        })
        binding.root.setChecked(extraEquipment.enabled, true)
        binding.root.setOnClickListener {
            activity.viewModel.onExtraEquipmentItemClicked(category, extraEquipment)
        }
    }
}
