/*
 * Error handler for the load call: any backend client error, whatever it holds, moves the
 * presenter's current state through the UPDATE_FAILED event.
 */
package dk.talromex.screens_mvp.rental_contract.universal.steps.bluetooth

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenStateEvent

internal class RentalContractBluetoothPresenterLoadClosure1x1(private val presenter: RentalContractBluetoothPresenter) : suspend (BackendClientError<Unit>) -> Unit {
    override suspend fun invoke(e: BackendClientError<Unit>) {
        presenter.state = presenter.state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
    }
}
