/*
 * Produced by the action button. It holds the category unchanged and the edited equipment with
 * enabled forced true.
 */
package dk.talromex.screens_mvp.rental_ad.edit

import dk.talromex.backend.model.domain.rentalad.RentalAdEditExtraEquipment

data class RentalAdEditExtraEquipmentEditEquipmentScreenResult(
    val category: String,
    val extraEquipment: RentalAdEditExtraEquipment.ExtraEquipmentCategory.ExtraEquipment,
)
