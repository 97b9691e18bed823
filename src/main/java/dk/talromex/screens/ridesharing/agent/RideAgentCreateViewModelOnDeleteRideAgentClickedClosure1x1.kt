/*
 * Reacts to a failed ride agent delete call by putting an error HUD on the owning view model.
 */
package dk.talromex.screens.ridesharing.agent

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.composables.ProgressHUDState

internal class RideAgentCreateViewModelOnDeleteRideAgentClickedClosure1x1 internal constructor(
    private val viewModel: RideAgentCreateViewModel
) : suspend (BackendClientError<Unit>) -> Unit {

    override suspend fun invoke(error: BackendClientError<Unit>) {
        // The error value is never inspected, so every failure shows the same unknown-error state.
        viewModel.showProgressHUD(ProgressHUDState.errorUnknown())
    }
}
