/*
 * Maps a mileage screen state to its work-in-progress indication through the minimal conversion.
 * Because it is an object, one stateless instance serves every caller.
 */
package dk.talromex.screens.rental_contract.universal.steps.mileage

import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenWorkInProgressIndication

internal object RentalContractMileageActivityScreenViewClosure2 :
    (ScreenState<RentalContractMileageScreenContents>) -> ScreenWorkInProgressIndication {

    override fun invoke(screenState: ScreenState<RentalContractMileageScreenContents>) =
        screenState.toScreenWorkInProgressIndicationMinimal()
}
