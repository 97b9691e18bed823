/*
 * Decides whether the extra-equipment screen may proceed: only when the state carries contents and
 * the edited equipment differs from the initial one.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.screens.ScreenState

object RentalAdEditExtraEquipmentScreenLogic {
    val ScreenState<RentalAdEditExtraEquipmentScreenContents>.canProceed: Boolean
        get() {
            if (this is ScreenState.ScreenStateWithContents<RentalAdEditExtraEquipmentScreenContents>) {
                if (contents.initialRentalAdEditExtraEquipment != contents.rentalAdEditExtraEquipment) {
                    return true
                }
            }
            // States without contents, and unchanged equipment, both give false.
            return false
        }
}
