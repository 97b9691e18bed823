/*
 * Marks the CloudBoxx BLE command as sent by returning a copy of the screen contents with its
 * progress set to SENT.
 */
package dk.talromex.screens.rental_contract.universal.steps.bluetooth

import dk.talromex.utils.bluetooth.cloudboxx.CloudBoxxBleCommandProgress

internal class RentalContractBluetoothViewModelOnCloudBoxxBleCommandSentClosure1x2 :
    suspend (RentalContractBluetoothScreenContents) -> RentalContractBluetoothScreenContents {

    override suspend fun invoke(
        contents: RentalContractBluetoothScreenContents
    ): RentalContractBluetoothScreenContents {
        // All other fields carry over, so applying this to contents already at SENT gives equal
        // contents.
        return contents.copy(
            cloudBoxxBleCommandProgress = CloudBoxxBleCommandProgress.SENT
        )
    }
}
