package dk.talromex.screens.rental_contract.universal.steps.mileage

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenStateEvent

internal class RentalContractMileageViewModelLoadClosure1x1(
    private val model: RentalContractMileageViewModel
) : suspend (BackendClientError<Unit>) -> Unit {

    // Marks the current state as failed when loading the mileage step fails
    override suspend fun invoke(e: BackendClientError<Unit>) {
        // The error itself is never read; only the screen state moves to failed, keeping whatever
        // contents the snapshot already holds.
        model.withStateSnapshot { state ->
            model.updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
        }
    }
}
