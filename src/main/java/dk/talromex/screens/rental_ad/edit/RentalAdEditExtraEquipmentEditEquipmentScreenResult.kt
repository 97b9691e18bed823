/*
 * Carries a category string and an extra-equipment item back as the screen's serializable
 * ScreenResult.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.rentalad.RentalAdEditBookableExtras
import dk.talromex.screens.ScreenResult
import kotlinx.serialization.Serializable

@Serializable
data class RentalAdEditExtraEquipmentEditEquipmentScreenResult(
    val category: String,
    val extraEquipment: RentalAdEditBookableExtras.ExtraEquipmentCategory.ExtraEquipment
) : ScreenResult
