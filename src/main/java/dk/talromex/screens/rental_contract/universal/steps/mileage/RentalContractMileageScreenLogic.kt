/*
 * Decides whether the mileage step may proceed: only an Updated screen state with no input in
 * progress, a non-null mileage value, and either no photo requirement or an Uploaded photo gives
 * true.
 */
package dk.talromex.screens.rental_contract.universal.steps.mileage

import dk.talromex.screens.ScreenState

object RentalContractMileageScreenLogic {
    val ScreenState<RentalContractMileageScreenContents>.canProceed: Boolean
        get() =
            when (this) {
                is ScreenState.ScreenStateWithContents.Updated -> {
                    when {
                        contents.userInputInProgress -> false

                        contents.rentalContractMileage.value == null ->
                            false
                        !contents.rentalContractMileage.requirePhoto -> true
                        contents.photoState is RentalContractMileageScreenContentsPhotoState.Uploaded -> true
                        else -> false
                    }
                }
                else -> false
            }
}
