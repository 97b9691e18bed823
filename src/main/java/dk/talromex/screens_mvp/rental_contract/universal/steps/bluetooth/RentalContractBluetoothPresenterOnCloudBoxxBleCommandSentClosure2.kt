/*
 * Marks the CloudBoxx command as SENT in a copy of the contents. The status byte list is kept,
 * unlike in the interrupted reset, which clears it.
 */
package dk.talromex.screens_mvp.rental_contract.universal.steps.bluetooth

import dk.talromex.utils.cloudboxx.CloudBoxxBleCommandProgress

internal object RentalContractBluetoothPresenterOnCloudBoxxBleCommandSentClosure2 : (RentalContractBluetoothScreenContents) -> RentalContractBluetoothScreenContents {
    override fun invoke(oldContents: RentalContractBluetoothScreenContents): RentalContractBluetoothScreenContents {
        return oldContents.copy(cloudBoxxBleCommandProgress = CloudBoxxBleCommandProgress.SENT)
    }
}
