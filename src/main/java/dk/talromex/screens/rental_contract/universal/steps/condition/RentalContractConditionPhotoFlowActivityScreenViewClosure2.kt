/*
 * Maps a screen state to its work-in-progress indication by calling
 * toScreenWorkInProgressIndicationMinimal on it. Being an object, one instance serves every call.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenWorkInProgressIndication

internal object RentalContractConditionPhotoFlowActivityScreenViewClosure2 :
    Function1<ScreenState<RentalContractConditionPhotoFlowScreenContents>, ScreenWorkInProgressIndication> {
    override fun invoke(screenState: ScreenState<RentalContractConditionPhotoFlowScreenContents>) = screenState.toScreenWorkInProgressIndicationMinimal()
}
