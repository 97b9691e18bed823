/*
 * Error handler that ignores which BackendClientError arrived and always asks the view model to
 * show the unknown-error progress HUD.
 */
package dk.talromex.screens.ridesharing.agent

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.composables.ProgressHUDState

internal class RideAgentCreateViewModelOnActionButtonClickedClosure1x3(
    private val viewModel: RideAgentCreateViewModel,
) : suspend (BackendClientError<Unit>) -> Unit {
    override suspend fun invoke(error: BackendClientError<Unit>) {
        viewModel.showProgressHUD(ProgressHUDState.errorUnknown())
    }
}
