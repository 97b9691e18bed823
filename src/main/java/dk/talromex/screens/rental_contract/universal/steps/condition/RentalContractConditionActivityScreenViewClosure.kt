/*
 * Decides for a given screen state whether user interaction is enabled, by calling the state's own
 * check with true as its argument.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

import dk.talromex.screens.ScreenState

internal object RentalContractConditionActivityScreenViewClosure : (ScreenState<RentalContractConditionScreenContents>) -> Boolean {
    override fun invoke(screenState: ScreenState<RentalContractConditionScreenContents>): Boolean {
        return screenState.shouldUserInteractionBeEnabled(true)
    }

}
