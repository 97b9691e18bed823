/*
 * Maps screen contents to a copy whose CloudBoxx command progress is reset to PENDING, with every
 * other field kept.
 */
package dk.talromex.screens_mvp.rental_contract.universal.steps.bluetooth

import dk.talromex.utils.cloudboxx.CloudBoxxBleCommandProgress

internal object RentalContractBluetoothPresenterHandleCloudBoxxBleCommandProgressInterruptedClosure2 : (RentalContractBluetoothScreenContents) -> RentalContractBluetoothScreenContents {
    override fun invoke(oldContents: RentalContractBluetoothScreenContents): RentalContractBluetoothScreenContents {
        // Clearing the stored status bytes here means any list received afterwards compares as
        // different from null.
        return oldContents.copy(cloudBoxxBleCommandProgress = CloudBoxxBleCommandProgress.PENDING,cloudBoxxBleStatus1ByteList = null)
    }
}
