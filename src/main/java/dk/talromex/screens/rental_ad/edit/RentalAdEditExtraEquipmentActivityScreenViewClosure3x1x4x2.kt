/*
 * Maps an extra-equipment item to its kind, returned with the type Any.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.rentalad.RentalAdEditExtraEquipment

internal object RentalAdEditExtraEquipmentActivityScreenViewClosure3x1x4x2 : (RentalAdEditExtraEquipment.ExtraEquipmentCategory.ExtraEquipment) -> Any {

    override fun invoke(itemData: RentalAdEditExtraEquipment.ExtraEquipmentCategory.ExtraEquipment): Any {
        return itemData.kind
    }

}
