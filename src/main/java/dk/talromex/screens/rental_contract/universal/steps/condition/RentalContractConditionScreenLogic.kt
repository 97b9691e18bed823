package dk.talromex.screens.rental_contract.universal.steps.condition

import dk.talromex.screens.ScreenState

object RentalContractConditionScreenLogic {
    /**
     * In photo-flow mode the button only starts the flow, so it is always allowed; in list mode
     * every photo must be uploaded, so a missing, failed or still processing photo blocks.
     */
    val ScreenState<RentalContractConditionScreenContents>.canProceed: Boolean
        get() =
            when (this) {
                is ScreenState.ScreenStateWithContents.Updated -> when (contents.mode) {
                    RentalContractConditionScreenContents.Mode.PHOTO_FLOW -> true
                    RentalContractConditionScreenContents.Mode.LIST ->
                        contents.rentalContractConditionPhotoItems.all { it is RentalContractConditionPhotoItem.Uploaded }
                }
                else -> false
            }
}
