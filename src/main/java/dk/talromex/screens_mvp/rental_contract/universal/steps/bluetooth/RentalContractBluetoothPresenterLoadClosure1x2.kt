/*
 * Success handler for the load call: wraps the loaded bluetooth step in fresh screen contents with
 * command progress PENDING and publishes them as an Updated state. It then starts the expiration
 * job and asks the view to check system requirements.
 */
package dk.talromex.screens_mvp.rental_contract.universal.steps.bluetooth

import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractBluetooth
import dk.talromex.screens.ScreenState
import dk.talromex.utils.cloudboxx.CloudBoxxBleCommandProgress

internal class RentalContractBluetoothPresenterLoadClosure1x2(private val presenter: RentalContractBluetoothPresenter) : suspend (RentalContractBluetooth) -> Unit {
    override suspend fun invoke(bluetooth: RentalContractBluetooth) {
        val contents = RentalContractBluetoothScreenContents(
            bluetooth,
            true,
            false,
            false,
            false,
            false,
            true,
            null,
            CloudBoxxBleCommandProgress.PENDING,
        )
        presenter.state = ScreenState.ScreenStateWithContents.Updated(
            contents
        )
        presenter.initiateConnectionExpirationJob()
        // Skipped silently when no view is attached.
        presenter.view?.checkSystemRequirements()
    }
}
