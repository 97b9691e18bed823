package dk.talromex.screens.rental_contract.universal.steps.signature

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenStateEvent

// Reacts to a failed load by reporting an unknown error and marking the update as failed.
internal class RentalContractSignatureViewModelLoadClosure1x1(
    private val viewModel: RentalContractSignatureViewModel
) : suspend (BackendClientError<Unit>) -> Unit {

    /**
     * The error value is not inspected, so every backend failure is reported the same way, as an
     * unknown error.
     */
    override suspend fun invoke(e: BackendClientError<Unit>) {
        viewModel.withStateSnapshot { state ->
            viewModel.emitMessageErrorUnknown()
            // The new state is derived from the snapshot taken above, so the failed event applies
            // to the state as it was when the error arrived.
            viewModel.updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
        }
    }
}
