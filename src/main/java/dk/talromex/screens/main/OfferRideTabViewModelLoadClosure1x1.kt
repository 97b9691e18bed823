package dk.talromex.screens.main

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent

class OfferRideTabViewModelLoadClosure1x1(
    private val viewModel: OfferRideTabViewModel,
    private val stateSnapshot: ScreenState<OfferRideTabScreenContents>
) : suspend (BackendClientError<Unit>) -> Unit {
    /**
     * The error itself is ignored; any load failure is handled the same way.
     */
    override suspend fun invoke(error: BackendClientError<Unit>) {
        viewModel.withStateSnapshot { currentState ->
            // Applies UPDATE_FAILED to whatever state is current, not to the snapshot captured
            // at construction.
            viewModel.updateState(currentState.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
        }
    }
}
