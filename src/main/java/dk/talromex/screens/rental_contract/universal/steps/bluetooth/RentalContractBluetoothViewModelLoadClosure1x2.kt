/*
 * Handles a successful load. It configures the CloudBoxx BLE manager with the device name, session
 * key and token from the contract's connection details. It then publishes fresh screen contents
 * that begin with a Bluetooth availability check and pending command progress, and finally starts
 * the connection expiration job.
 */
package dk.talromex.screens.rental_contract.universal.steps.bluetooth

import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractBluetooth
import dk.talromex.screens.ScreenState
import dk.talromex.utils.bluetooth.cloudboxx.CloudBoxxBleCommandProgress

internal class RentalContractBluetoothViewModelLoadClosure1x2(
    private val viewModel: RentalContractBluetoothViewModel,
) : suspend (RentalContractBluetooth) -> Unit {

    override suspend fun invoke(bluetooth: RentalContractBluetooth) {
        // The cast throws ClassCastException if the connection details are any other kind, so this
        // handler only works for CloudBoxx connection details.
        @Suppress("MaxLineLength")
        val connectionDetails = bluetooth.connectionDetails as RentalContractBluetooth.ConnectionDetails.CloudBoxxConnectionDetails

        viewModel.cloudBoxxBleManager.configure(
            cloudBoxxBleDeviceName = connectionDetails.qnr,
            cloudBoxxBleSessionKey = connectionDetails.sessionKey,
            cloudBoxxBleSessionToken = connectionDetails.sessionToken,
        )
        // The loaded contract is kept in the new contents, and the remaining fields start empty or
        // false.
        viewModel.updateState(
            ScreenState.ScreenStateWithContents.Updated(
                contents = RentalContractBluetoothScreenContents(
                    RentalContractBluetoothScreenContents.Action.BluetoothAvailabilityCheck,
                    null,
                    CloudBoxxBleCommandProgress.PENDING,
                    null,
                    bluetooth,
                    false,
                    false,
                    null,
                ),
            ),
        )

        // Called last, after configuration and the state update have completed.
        viewModel.initiateConnectionExpirationJob()
    }
}
