/*
 * Handles a failed load of the bluetooth details by moving the current screen state to its
 * update-failed state.
 */
package dk.talromex.screens.rental_ad.keylessbluetooh

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenStateEvent

/**
 * Loading the bluetooth details failed.
 *
 * @param [error] The error.
 */
internal class RentalAdKeylessBluetoothViewModelLoadClosure1x1(
    private val model: RentalAdKeylessBluetoothViewModel
) : suspend (BackendClientError<Unit>) -> Unit {

    override suspend fun invoke(error: BackendClientError<Unit>) {
        // The next state is derived from the current snapshot, so it depends on what the screen
        // showed before.
        model.withStateSnapshot { state ->
            model.updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
        }
    }
}
