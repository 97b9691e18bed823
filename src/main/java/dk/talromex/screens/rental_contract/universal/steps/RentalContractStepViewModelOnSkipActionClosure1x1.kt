/*
 * Handles a failed backend call that returns Unit: the error's details are ignored, and the
 * model's progress HUD switches to the generic unknown-error state.
 */
package dk.talromex.screens.rental_contract.universal.steps

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.composables.ProgressHUDState

internal class RentalContractStepViewModelOnSkipActionClosure1x1(
    private val model: RentalContractStepViewModel<*, *>
) : suspend (BackendClientError<Unit>) -> Unit {
    override suspend fun invoke(e: BackendClientError<Unit>) {
        model.showProgressHUD(ProgressHUDState.errorUnknown())
    }
}
