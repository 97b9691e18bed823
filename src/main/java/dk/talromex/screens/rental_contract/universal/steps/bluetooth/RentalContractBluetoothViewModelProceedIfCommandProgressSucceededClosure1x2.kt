/*
 * Returns a copy of the screen contents with the BLE command progress set to SUCCEEDED, whatever
 * it was before, while all other fields keep their values.
 */
package dk.talromex.screens.rental_contract.universal.steps.bluetooth

import dk.talromex.utils.bluetooth.cloudboxx.CloudBoxxBleCommandProgress

internal class RentalContractBluetoothViewModelProceedIfCommandProgressSucceededClosure1x2 :
    suspend (RentalContractBluetoothScreenContents) -> RentalContractBluetoothScreenContents {
    override suspend fun invoke(contents: RentalContractBluetoothScreenContents): RentalContractBluetoothScreenContents =
        contents.copy(cloudBoxxBleCommandProgress = CloudBoxxBleCommandProgress.SUCCEEDED)
}
