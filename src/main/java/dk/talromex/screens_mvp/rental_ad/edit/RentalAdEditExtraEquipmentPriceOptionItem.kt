/*
 * Holds one extra-equipment price option together with its selected flag, as a list row model.
 */
package dk.talromex.screens_mvp.rental_ad.edit

import dk.talromex.backend.model.domain.rentalad.RentalAdEditExtraEquipment

data class RentalAdEditExtraEquipmentPriceOptionItem(
    val priceOption: RentalAdEditExtraEquipment.ExtraEquipmentCategory.ExtraEquipment.PriceOption,
    val selected: Boolean
)
