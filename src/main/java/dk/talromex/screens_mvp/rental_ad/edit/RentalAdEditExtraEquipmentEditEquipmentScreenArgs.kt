/*
 * Input for the edit screen. The presenter copies the category and equipment into its first
 * contents on create.
 */
package dk.talromex.screens_mvp.rental_ad.edit

import dk.talromex.backend.model.domain.rentalad.RentalAdEditExtraEquipment
import dk.talromex.screens.ScreenArgs

data class RentalAdEditExtraEquipmentEditEquipmentScreenArgs(
    val category: String,
    val extraEquipment: RentalAdEditExtraEquipment.ExtraEquipmentCategory.ExtraEquipment
) : ScreenArgs
