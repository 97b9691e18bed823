/*
 * Reports a failed action by showing an error HUD, but only when the state already has contents,
 * and then advances the state with UPDATE_FAILED.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.composables.ProgressHUDState

internal suspend fun RentalContractDamageViewModel.onActionFailed(
    state: ScreenState<RentalContractDamageScreenContents>
) {
    (state as? ScreenState.ScreenStateWithContents<RentalContractDamageScreenContents>)?.let {
        showProgressHUD(ProgressHUDState.errorUnknown())
    }
    // This runs for every state, including ones without contents.
    updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
}
