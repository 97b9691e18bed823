/*
 * Carries the same category and extra-equipment pair as the screen arguments, typed instead by the
 * ScreenContents marker.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.rentalad.RentalAdEditBookableExtras
import dk.talromex.screens.ScreenContents
import kotlinx.serialization.Serializable

@Serializable
data class RentalAdEditExtraEquipmentEditEquipmentScreenContents(
    val category: String,
    val extraEquipment: RentalAdEditBookableExtras.ExtraEquipmentCategory.ExtraEquipment
) : ScreenContents
