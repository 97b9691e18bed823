/*
 * View contract for the edit screen. It adds one call, which the presenter uses to hand back the
 * finished category and equipment.
 */
package dk.talromex.screens_mvp.rental_ad.edit

import dk.talromex.screens_mvp.ScreenView

interface RentalAdEditExtraEquipmentEditEquipmentScreenView :
    ScreenView<RentalAdEditExtraEquipmentEditEquipmentScreenArgs, RentalAdEditExtraEquipmentEditEquipmentScreenContents> {

    fun finishWithResult(result: RentalAdEditExtraEquipmentEditEquipmentScreenResult)

}
