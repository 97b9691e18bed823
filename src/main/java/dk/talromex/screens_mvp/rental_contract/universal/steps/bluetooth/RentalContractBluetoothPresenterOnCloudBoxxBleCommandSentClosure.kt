/*
 * Change test for a sent command: true unless progress is already SENT, so repeated sent
 * notifications report no change.
 */
package dk.talromex.screens_mvp.rental_contract.universal.steps.bluetooth

import dk.talromex.utils.cloudboxx.CloudBoxxBleCommandProgress

internal object RentalContractBluetoothPresenterOnCloudBoxxBleCommandSentClosure : (RentalContractBluetoothScreenContents) -> Boolean {
    override fun invoke(oldContents: RentalContractBluetoothScreenContents): Boolean {
        return oldContents.cloudBoxxBleCommandProgress != CloudBoxxBleCommandProgress.SENT
    }
}
