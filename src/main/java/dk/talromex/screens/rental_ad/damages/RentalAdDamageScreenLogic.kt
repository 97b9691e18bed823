package dk.talromex.screens.rental_ad.damages

import dk.talromex.presentation.isValid
import dk.talromex.screens.ScreenState

object RentalAdDamageScreenLogic {

    /**
     * Saving needs loaded contents with a valid damage, no picture upload running and no pending
     * description input.
     */
    fun getCanProceed(screenState: ScreenState<RentalAdDamageScreenContents>): Boolean =
        screenState is ScreenState.ScreenStateWithContents && with(screenState.contents) {
            rentalAdDamageDetail.isValid() && !uploadingRentalAdDamagePicture && !userInputInProgress
        }
}
