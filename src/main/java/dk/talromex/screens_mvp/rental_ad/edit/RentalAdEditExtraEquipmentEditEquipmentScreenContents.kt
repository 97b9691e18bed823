/*
 * Editable screen state. The presenter replaces it with copies and changes only the equipment.
 */
package dk.talromex.screens_mvp.rental_ad.edit

import dk.talromex.backend.model.domain.rentalad.RentalAdEditExtraEquipment

data class RentalAdEditExtraEquipmentEditEquipmentScreenContents(
    val category: String,
    val extraEquipment: RentalAdEditExtraEquipment.ExtraEquipmentCategory.ExtraEquipment,
)
