/*
 * Maps a screen state to whether user interaction should be enabled by calling
 * shouldUserInteractionBeEnabled on it with true as the argument.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

import dk.talromex.screens.ScreenState

internal object RentalContractConditionPhotoFlowActivityScreenViewClosure :
    Function1<ScreenState<RentalContractConditionPhotoFlowScreenContents>, Boolean> {
    override fun invoke(screenState: ScreenState<RentalContractConditionPhotoFlowScreenContents>): Boolean {
        return screenState.shouldUserInteractionBeEnabled(true)
    }
}
