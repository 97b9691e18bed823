/*
 * Error handler for a backend call: any BackendClientError gets the view model's generic
 * unknown-error progress HUD, and the error itself is not inspected.
 */
package dk.talromex.screens.ridesharing.agent

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.composables.ProgressHUDState

internal class RideAgentCreateViewModelOnActionButtonClickedClosure1x1(
    private val viewModel: RideAgentCreateViewModel,
) : suspend (BackendClientError<Unit>) -> Unit {
    override suspend fun invoke(error: BackendClientError<Unit>) {
        viewModel.showProgressHUD(ProgressHUDState.errorUnknown())
    }
}
