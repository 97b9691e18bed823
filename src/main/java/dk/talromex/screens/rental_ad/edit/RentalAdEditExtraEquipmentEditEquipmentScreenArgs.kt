/*
 * Bundles a category string with one extra-equipment item as a screen's serializable input
 * arguments.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.rentalad.RentalAdEditBookableExtras
import dk.talromex.screens.ScreenArgs
import kotlinx.serialization.Serializable

/**
 * Serialization needs the nested ExtraEquipment type to be serializable too.
 */
@Serializable
data class RentalAdEditExtraEquipmentEditEquipmentScreenArgs(
    val category: String,
    val extraEquipment: RentalAdEditBookableExtras.ExtraEquipmentCategory.ExtraEquipment
) : ScreenArgs
