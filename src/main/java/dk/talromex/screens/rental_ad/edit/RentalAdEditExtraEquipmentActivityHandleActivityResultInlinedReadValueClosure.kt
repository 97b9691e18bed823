/*
 * Captures RentalAdEditExtraEquipmentEditEquipmentScreenResult as a Jackson TypeReference, whose
 * generic superclass keeps the full target type for deserialization.
 */
package dk.talromex.screens.rental_ad.edit

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.screens_mvp.rental_ad.edit.RentalAdEditExtraEquipmentEditEquipmentScreenResult

class RentalAdEditExtraEquipmentActivityHandleActivityResultInlinedReadValueClosure :
    TypeReference<RentalAdEditExtraEquipmentEditEquipmentScreenResult>()
