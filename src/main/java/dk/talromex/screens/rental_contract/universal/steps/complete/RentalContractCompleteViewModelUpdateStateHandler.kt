/*
 * Decides for the failure handler whether an error HUD is needed, judging only by the state passed
 * in.
 */
package dk.talromex.screens.rental_contract.universal.steps.complete

import dk.talromex.screens.ScreenState
import dk.talromex.screens.composables.ProgressHUDState

// Shows an unknown-error HUD unless the current state already has contents.
internal fun RentalContractCompleteViewModel.handleUpdateState(
    state: ScreenState<RentalContractCompleteScreenContents>,
) {
    // Any state that carries contents, whatever its subtype, gets no HUD.
    when (state) {
        is ScreenState.ScreenStateWithContents -> Unit
        is ScreenState.Failed,
        is ScreenState.Initializing,
        is ScreenState.Loading,
        -> showProgressHUD(ProgressHUDState.errorUnknown())
    }
}
