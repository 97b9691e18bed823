/*
 * Turns a failed load into an unknown-error progress HUD keyed to trigger screen finish; the
 * error's details are ignored.
 */
package dk.talromex.screens.rental_contract.universal.steps.wait

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.composables.ProgressHUDState

internal suspend fun RentalContractWaitViewModel.handleLoadError(error: BackendClientError<Unit>) {
    showProgressHUD(ProgressHUDState.errorUnknown(), "KEY_TRIGGER_SCREEN_FINISH")
}
