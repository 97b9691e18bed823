/*
 * Checks whether the command progress is anything other than SENT.
 */
package dk.talromex.screens.rental_contract.universal.steps.bluetooth

import dk.talromex.utils.bluetooth.cloudboxx.CloudBoxxBleCommandProgress

internal class RentalContractBluetoothViewModelOnCloudBoxxBleCommandSentClosure1x1 :
    suspend (RentalContractBluetoothScreenContents) -> Boolean {

    override suspend fun invoke(
        contents: RentalContractBluetoothScreenContents
    ): Boolean {
        // Gives true for every other progress value and false only for SENT, which marks contents
        // that marking as sent would change.
        return contents.cloudBoxxBleCommandProgress != CloudBoxxBleCommandProgress.SENT
    }
}
