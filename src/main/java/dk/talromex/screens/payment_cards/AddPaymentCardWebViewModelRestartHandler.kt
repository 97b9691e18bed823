/*
 * Handles a failed backend call on the add-card web screen by moving the state snapshot through
 * its UPDATE_FAILED transition. The error value is never read; only the snapshot's kind decides
 * whether an error HUD is shown first.
 */
package dk.talromex.screens.payment_cards

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.composables.ProgressHUDState

class AddPaymentCardWebViewModelRestartHandler(
    private val model: AddPaymentCardWebViewModel,
    private val stateSnapshot: ScreenState<AddPaymentCardWebScreenContents>,
) {
    suspend operator fun invoke(
        @Suppress("UNUSED_PARAMETER")
        error: BackendClientError<Unit>
    ) = with(model) {
        withStateSnapshot {
            when (stateSnapshot) {
                is ScreenState.Failed,
                is ScreenState.Initializing,
                is ScreenState.Loading -> {
                    // Do nothing
                }

                is ScreenState.ScreenStateWithContents -> {
                    // Contents are already shown, so report the failure in a ProgressHUD
                    showProgressHUD(ProgressHUDState.errorUnknown())
                }
            }
            // This runs for every snapshot kind, after any HUD, so the next state is always
            // derived from the snapshot.
            updateState(
                stateSnapshot.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
            )
        }
    }
}
