/*
 * Handles a failed backend update by reading the view model's current state, applying the
 * UPDATE_FAILED event to it and storing the result back.
 */
package dk.talromex.screens.rental_contract.universal.steps.car_charging

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenStateEvent

/** Marks the current state as failed to update. */
internal class RentalContractCarChargingViewModelUpdateClosure1x1(
    private val viewModel: RentalContractCarChargingViewModel,
) : suspend (BackendClientError<Unit>) -> Unit {

    /**
     * The error is not read; only the state change matters here.
     */
    override suspend fun invoke(e: BackendClientError<Unit>) {
        viewModel.withStateSnapshot { state: dk.talromex.screens.ScreenState<RentalContractCarChargingScreenContents> ->
            val newState = state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
            // The new state is written from inside the same block that read the old one.
            viewModel.updateState(newState)
        }
    }
}
